// Stand-in for SuperLike (com.sum.slike), which no registry serves: only what the app calls.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * An overlay that, on launch(x, y, width), throws a few of the provider's pictures up from the
 * point and fades them out. It never takes touches.
 */
public class SuperLikeLayout extends FrameLayout {
    private static final int COUNT = 5;
    private final Random random = new Random();
    private BitmapProvider.Provider provider;

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y, int width) {
        if (provider == null) return;
        float rise = Math.max(width, 1) / 3f;
        for (int i = 0; i < COUNT; i++) {
            Bitmap bitmap = provider.getRandomBitmap();
            if (bitmap == null) continue;
            final ImageView image = new ImageView(getContext());
            image.setImageBitmap(bitmap);
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            image.setX(x - bitmap.getWidth() / 2f);
            image.setY(y - bitmap.getHeight() / 2f);
            image.animate()
                    .translationXBy((random.nextFloat() - 0.5f) * rise)
                    .translationYBy(-rise * (0.5f + random.nextFloat() / 2))
                    .alpha(0f)
                    .setDuration(600)
                    .withEndAction(() -> removeView(image))
                    .start();
        }
    }
}
