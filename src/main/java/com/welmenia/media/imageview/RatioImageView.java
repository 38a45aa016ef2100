/*
 * Image view that ties its measured height to its measured width by a width-to-height ratio. The
 * ratio comes from a preset code (1 to 9) or from a custom width and height pair. Either is read
 * from XML attributes at construction or set later through the setters, and all of them write the
 * shared ratioType and ratio fields. onMeasure lets the superclass measure first, then replaces
 * the height with one derived from the width whenever the two disagree with the ratio.
 */
package com.welmenia.media.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmenia.media.basiclib.R;

public class RatioImageView extends AppCompatImageView {
    /**
     * 0 means no ratio, 1 to 9 select a preset in setRatioType, and -1 marks a custom ratio.
     */
    protected int ratioType;
    protected IRatio ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCustomAttr(context, attrs, defStyle);
    }

    private void initCustomAttr(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatioImageView, defStyle, 0);
        int ratioType = typedArray.getInt(R.styleable.RatioImageView_ratioType, 0);
        // A positive preset code wins. ratioWidth and ratioHeight are read only when ratioType is
        // 0 or absent, and are used only when both are positive; for example, 2 and 1 give a
        // custom 2:1 ratio.
        if (ratioType > 0) {
            setRatioType(ratioType);
        } else {
            float rw = typedArray.getFloat(R.styleable.RatioImageView_ratioWidth, 0);
            float rh = typedArray.getFloat(R.styleable.RatioImageView_ratioHeight, 0);
            if (rw > 0 && rh > 0) {
                setOuterRatioType(-1, new InternalRatio(rw, rh));
            }
        }
        typedArray.recycle();
    }

    public void setRatioType(int ratioType) {
        if (this.ratioType == ratioType) {
            return;
        }
        this.ratioType = ratioType;
        switch (ratioType) {
            // default sits with case 0, so any code outside 1 to 9, including -1, clears the
            // ratio.
            default:
            case 0:
                this.ratio = null;
                break;
            case 1:
                this.ratio = new Ratio16_9();
                break;
            case 2:
                this.ratio = new Ratio3_4();
                break;
            case 3:
                this.ratio = new Ratio4_3();
                break;
            case 4:
                this.ratio = new Ratio1_1();
                break;
            case 5:
                this.ratio = new Ratio8_3();
                break;
            case 6:
                this.ratio = new Ratio21_9();
                break;
            case 7:
                this.ratio = new Ratio19_5();
                break;
            case 8:
                this.ratio = new Ratio9_16();
                break;
            case 9:
                this.ratio = new Ratio3_2();
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first so the width honours the parent's constraints; only the
        // height is adjusted afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio != null) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // Height is rewritten only when the measured aspect differs from the target by more
            // than 0.003. For 16:9, a 1080 by 500 measurement gives 2.16 against about 1.778, so h
            // becomes (int) (1080 * 9 / 16) = 607, with the fraction truncated. A height of 0 with
            // a positive width gives an infinite aspect, so the height is derived in that case
            // too.
            if (Math.abs(ratio.getWidthRatio() / ratio.getHeightRatio() - ((float)w) / h) > 3e-3) {
                h = (int) (w * ratio.getHeightRatio() / ratio.getWidthRatio());
            }
            // The height set here ignores heightMeasureSpec, so it can exceed what the parent
            // allowed.
            setMeasuredDimension(w, h);
        }
    }

    public void setOuterRatioType(int type, IRatio ratio) {
        // A null ratio is ignored here, so this method cannot clear the ratio; setRatio(IRatio)
        // with null does.
        if (ratio == null) {
            return;
        }
        this.ratioType = type;
        this.ratio = ratio;
    }

    /**
     * Marks ratioType as custom (-1) but does not request layout, so the new ratio applies at the
     * next measure pass.
     */
    public void setRatio(IRatio ratio) {
        this.ratioType = -1;
        this.ratio = ratio;
    }

    /**
     * Neither value is checked: a zero rh gives a measured height of 0, and a zero rw gives an
     * infinite height that the int cast turns into Integer.MAX_VALUE.
     */
    public void setRatio(float rw, float rh) {
        this.ratioType = -1;
        this.ratio = new InternalRatio(rw, rh);
    }

    public IRatio getRatio() {
        return ratio;
    }

    public interface IRatio {
        float getWidthRatio();

        float getHeightRatio();
    }

    /**
     * Mutable, unlike the presets: setRatios changes the values in place, and because getRatio
     * returns this same object, the view picks the new values up at its next measure.
     */
    public static class InternalRatio implements IRatio {
        private float rw;
        private float rh;

        public InternalRatio(float rw, float rh) {
            this.rw = rw;
            this.rh = rh;
        }

        @Override
        public float getWidthRatio() {
            return rw;
        }

        @Override
        public float getHeightRatio() {
            return rh;
        }

        public float getRw() {
            return rw;
        }

        public float getRh() {
            return rh;
        }

        public void setRatios(float rw, float rh) {
            this.rw = rw;
            this.rh = rh;
        }
    }

    private static class Ratio16_9 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 16;
        }

        @Override
        public float getHeightRatio() {
            return 9;
        }
    }

    private static class Ratio3_4 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 3;
        }

        @Override
        public float getHeightRatio() {
            return 4;
        }
    }

    private static class Ratio4_3 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 4;
        }

        @Override
        public float getHeightRatio() {
            return 3;
        }
    }

    private static class Ratio1_1 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 1;
        }

        @Override
        public float getHeightRatio() {
            return 1;
        }
    }

    private static class Ratio8_3 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 8;
        }

        @Override
        public float getHeightRatio() {
            return 3;
        }
    }

    private static class Ratio21_9 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 21;
        }

        @Override
        public float getHeightRatio() {
            return 9;
        }
    }

    private static class Ratio19_5 implements IRatio {

        @Override
        public float getWidthRatio() {
            return 19;
        }

        @Override
        public float getHeightRatio() {
            return 5;
        }
    }

    private static class Ratio9_16 implements IRatio {
        @Override
        public float getWidthRatio() {
            return 9;
        }

        @Override
        public float getHeightRatio() {
            return 16;
        }
    }

    private static class Ratio3_2 implements IRatio {
        @Override
        public float getWidthRatio() {
            return 3;
        }

        @Override
        public float getHeightRatio() {
            return 2;
        }
    }
}
