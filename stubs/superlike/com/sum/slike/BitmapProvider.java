// Stand-in for SuperLike (com.sum.slike), which no registry serves: only what the app uses.
package com.sum.slike;

import android.graphics.Bitmap;

public class BitmapProvider {
    private BitmapProvider() {
    }

    /** Hands SuperLikeLayout the pictures it throws up on each launch. */
    public interface Provider {
        Bitmap getRandomBitmap();
    }
}
