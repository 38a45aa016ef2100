/*
 * A ViewGroup that takes child views from a NineGridAdapter and reports taps through
 * OnImageClickListener with the child's index. setAdapter syncs the children to at most nine
 * adapter views. onMeasure then chooses the column count and cell size from the child count and
 * stores them in mColumns and mCellSize. onLayout reads those fields to place each child row by
 * row, with a 4dp gap.
 */
package com.welmenia.media.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out up to nine images: a single image at the single-image size, four in a 2x2 grid and any
 * other count in rows of three square cells.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private NineGridAdapter<?> mAdapter;
    private OnImageClickListener mOnImageClickListener;
    private final int mSpacing;
    private int mSingleWidth;
    private int mSingleHeight;
    private int mColumns;
    private int mCellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
    }

    public NineGridAdapter<?> getAdapter() {
        return mAdapter;
    }

    /**
     * Existing children are handed to the adapter for reuse; extra ones are removed.
     */
    public void setAdapter(NineGridAdapter<?> adapter) {
        mAdapter = adapter;
        // Counts above nine are capped, so only the first nine items show. A null adapter gives
        // zero, and the trimming below removes every child.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old);
            // A different view replaces the old child at this index. A view still attached
            // elsewhere is detached first, because addView throws for a view that already has a
            // parent.
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, i, generateDefaultLayoutParams());
            }
            // The listener is set on reused views as well, so each view reports its current index.
            final int position = i;
            view.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(position, v);
                }
            });
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    public OnImageClickListener getOnImageClickListener() {
        return mOnImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    /**
     * Size in pixels of the only image when the adapter has one; 0 or less uses a full-width cell.
     */
    public void setSingleImageSize(int width, int height) {
        mSingleWidth = width;
        mSingleHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count == 1 && mSingleWidth > 0 && mSingleHeight > 0) {
            int w = Math.min(mSingleWidth, available);
            // The height keeps the requested aspect ratio at the clamped width, and the long
            // product avoids int overflow. For example, a single size of 600x400 with 300px
            // available gives w=300 and h=400*300/600=200.
            int h = (int) ((long) mSingleHeight * w / mSingleWidth);
            mColumns = 1;
            mCellSize = 0;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else if (count > 0) {
            // One child with no single size fills the whole width, four children use two columns
            // and any other count uses three. The cell is still a third of the width minus two
            // gaps in the 2x2 case, so four images span about two thirds of the width.
            mColumns = count == 1 ? 1 : count == 4 ? 2 : 3;
            mCellSize = count == 1 ? available : (available - 2 * mSpacing) / 3;
            // This is ceiling division: seven children in three columns give (7+2)/3 = 3 rows, so
            // the height is 3 cells plus 2 gaps.
            int rows = (count + mColumns - 1) / mColumns;
            int spec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            height = rows * mCellSize + (rows - 1) * mSpacing;
        }
        // Padding is added only when there are children, so an empty grid asks for zero height
        // before resolveSize applies the spec.
        if (count > 0) {
            height += getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // mColumns stays zero until a measure pass has seen children. Each child is placed at
            // its measured size, so a single image keeps the width and height from onMeasure.
            int row = mColumns == 0 ? 0 : i / mColumns;
            int column = mColumns == 0 ? 0 : i % mColumns;
            int left = getPaddingLeft() + column * (mCellSize + mSpacing);
            int top = getPaddingTop() + row * (mCellSize + mSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        /**
         * @param itemView the view previously shown at this position, or null
         */
        View getView(int position, View itemView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
