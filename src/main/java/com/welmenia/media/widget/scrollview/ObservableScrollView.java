/*
 * Extends a nested scroll view so that one listener gets both scroll offsets and a scroll state of
 * idle, dragging or settling. Touch down or move reports dragging. Release, cancel or outside
 * starts a background thread that samples getScrollY about every 50 ms. It posts settling to the
 * main thread while the offset changes and idle once it stops. The touch handler and that thread
 * share mIntercepted, which starts and stops the polling.
 */
package com.welmenia.media.widget.scrollview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;

/**
 * @DESP 可监听滚动位置与滚动状态的 NestedScrollView
 */
public class ObservableScrollView extends JudgeNestedScrollView implements NestedScrollView.OnScrollChangeListener {
    /**
     * NestedScrollView 正常状态
     */
    public final static int SCROLL_STATE_IDLE = 0;

    /**
     * NestedScrollView 滑动中
     */
    public final static int SCROLL_STATE_DRAGGING = 1;

    /**
     * NestedScrollView 惯性滑动中
     */
    public final static int SCROLL_STATE_SETTLING = 2;

    /**
     * It is volatile because the UI thread writes it and the polling thread reads it and clears
     * it.
     */
    private volatile boolean mIntercepted = false;//手指抬起后为 true，子线程据此轮询滚动状态
    private final Handler mHandler;
    /**
     * It is written only on polling threads inside the synchronized block. It keeps its value
     * between releases.
     */
    private int lastScrollY;
    private long lastTime;

    private ObservableScrollView.OnScrollChangeListener mOnScrollChangeListener;

    public ObservableScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The handler is bound to the main looper, so state callbacks posted from the polling
        // thread run on the UI thread.
        mHandler = new Handler(context.getMainLooper());
        // This registers the view itself with the base class. The public setter below takes the
        // inner interface type, so it overloads rather than replaces this registration.
        super.setOnScrollChangeListener(this);
    }


    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 重写触摸事件，监听触摸状态
     *
     * @param ev event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clearing the flag ends any running poll loop at its next check.
                mIntercepted = false;
                LogUtils.v("[NewNestedScrollView]-> 拖动中");
                if (mOnScrollChangeListener != null)
                    mOnScrollChangeListener.onScrollState(SCROLL_STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                mIntercepted = true;
                dispatchScrollState();
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mOnScrollChangeListener != null)
            mOnScrollChangeListener.onScrollChange(scrollX, scrollY, oldScrollX, oldScrollY);
    }


    /**
     * 可控制的子线程判断State
     */
    private void dispatchScrollState() {
        // A new thread starts for each release. It loops, checking the clock, and samples only
        // when more than 50 ms have passed since the last sample.
        new Thread(() -> {
            while (mIntercepted) {
                synchronized (mHandler) {
                if (System.currentTimeMillis() - lastTime > 50) {
                    int newScrollY = getScrollY();
                    lastTime = System.currentTimeMillis();
                    //两次采样之间的纵向位移差，为0时滑动结束
                    int allYDistance = newScrollY - lastScrollY;
                    // For example, if the last sample was 300 and the new one is 340, that gives
                    // 40 and reports settling. If the next sample is still 340, that gives 0 and
                    // reports idle.
                    if (allYDistance == 0) {
                        mIntercepted = false;
                        LogUtils.v("[NewNestedScrollView]->IDLE 停止滚动");
                        mHandler.post(() -> {
                            if (mOnScrollChangeListener != null)
                                mOnScrollChangeListener.onScrollState(SCROLL_STATE_IDLE);
                        });
                    } else {
                        mHandler.post(() -> {
                            LogUtils.v("[NewNestedScrollView]->SCROLLING 正在滚动中");
                            // The flag is checked again because the runnable runs later, and a new
                            // touch may have cleared it by then.
                            if (mIntercepted && mOnScrollChangeListener != null) {
                                mOnScrollChangeListener.onScrollState(SCROLL_STATE_SETTLING);
                            }
                        });
                    }
                    lastScrollY = newScrollY;
                }
                }
            }

        }).start();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        mOnScrollChangeListener = l;
    }

    /**
     * This is the callback type used by this view. States are the SCROLL_STATE constants.
     */
    public interface OnScrollChangeListener {

        void onScrollChange(int scrollX, int scrollY,
                            int oldScrollX, int oldScrollY);

        void onScrollState(int state);
    }

}
