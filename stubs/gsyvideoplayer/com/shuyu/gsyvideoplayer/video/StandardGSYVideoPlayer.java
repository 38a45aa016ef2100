// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The player with controls: the start button plays / pauses / resumes, a tap on the picture shows
 * or hides the controls (they hide again after the dismiss time while playing), a double tap
 * toggles play and pause. Each state shows its parts through the changeUiTo* methods.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private Runnable hideControls;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0: no layout, the parts are created without one. */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == -1) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                startOrWarn();
            }
        });
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private boolean moved;

            @Override
            public boolean onDown(MotionEvent e) {
                mFirstTouch = true;
                moved = false;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, StandardGSYVideoPlayer.this);
                    else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, StandardGSYVideoPlayer.this);
                }
                toggleControls();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!moved && mIfCurrentIsFullscreen && e1 != null) {
                    moved = true;
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) ->
                (mIsTouchWiget || mIfCurrentIsFullscreen) && gestures.onTouchEvent(event));
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showDragProgressTextOnSeekBar(fromUser, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoAllCallBack == null) return;
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, StandardGSYVideoPlayer.this);
                else mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, StandardGSYVideoPlayer.this);
            }
        });
    }

    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    /** The cover, shown until the video plays. */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void startOrWarn() {
        if (mNeedShowWifiTip) showWifiDialog();
        else startPlayLogic();
    }

    private void clickStartIcon() {
        String url = mOriginUrl;
        boolean full = mIfCurrentIsFullscreen;
        switch (mCurrentState) {
            case -1:
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                if (mVideoAllCallBack != null) {
                    if (mCurrentState == CURRENT_STATE_ERROR) mVideoAllCallBack.onClickStartError(url, mTitle, this);
                    else mVideoAllCallBack.onClickStartIcon(url, mTitle, this);
                }
                startOrWarn();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (full) mVideoAllCallBack.onClickStopFullscreen(url, mTitle, this);
                    else mVideoAllCallBack.onClickStop(url, mTitle, this);
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (full) mVideoAllCallBack.onClickResumeFullscreen(url, mTitle, this);
                    else mVideoAllCallBack.onClickResume(url, mTitle, this);
                }
                onVideoResume(false);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            default:
                break;
        }
    }

    /** A double tap: pause while playing, resume while paused. */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) clickStartIcon();
    }

    /** The first move of a fullscreen drag decides what it changes: sideways the position, else the volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // There is no distance threshold and no brightness handling: the first move decides at
        // once, and a vertical drag always means volume. The library waits for a minimum drag and
        // gives the left half of the screen to brightness.
        if (absDeltaX >= absDeltaY) mChangePosition = true;
        else mChangeVolume = true;
    }

    /** The player's picture as a bitmap: what it shows (its cover), or null before it is laid out. */
    protected void taskShotPic(GSYVideoShotListener listener) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            listener.getBitmap(null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        listener.getBitmap(bitmap);
    }

    /** The frame shown while paused; there are no frames here. */
    protected void updatePauseCover() {
    }

    /**
     * No dialog and no network check: playback starts at once. The library asks first in a dialog
     * when the device is not on Wi-Fi.
     */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
    }

    /**
     * Leaves the start button's image as it is. The library swaps its play, pause and error icons
     * by state.
     */
    protected void updateStartImage() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        cancelHideControls();
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                scheduleHideControls();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    private void toggleControls() {
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        cancelHideControls();
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToPlayingClear(); else { changeUiToPlayingShow(); scheduleHideControls(); }
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    private void scheduleHideControls() {
        if (hideControls == null) hideControls = () -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) hideAllWidget();
        };
        postDelayed(hideControls, mDismissControlTime);
    }

    private void cancelHideControls() {
        if (hideControls != null) removeCallbacks(hideControls);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelHideControls();
        super.onDetachedFromWindow();
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    private void show(int start, int loading, int thumb, int bottom, int bottomProgress) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        if (thumb != -1) setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mBottomProgressBar, bottomProgress);
    }

    // Parts:            start      loading    thumb (-1 keep)  bottom bar  bottom progress
    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        show(INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        show(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        show(VISIBLE, INVISIBLE, -1, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingClear() {
        show(INVISIBLE, INVISIBLE, -1, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        show(VISIBLE, INVISIBLE, -1, VISIBLE, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    protected void changeUiToPauseClear() {
        show(INVISIBLE, INVISIBLE, -1, INVISIBLE, VISIBLE);
        updatePauseCover();
    }

    protected void changeUiToPlayingBufferingShow() {
        show(INVISIBLE, VISIBLE, -1, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        show(INVISIBLE, VISIBLE, -1, INVISIBLE, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        show(VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToClear() {
        show(INVISIBLE, INVISIBLE, -1, INVISIBLE, INVISIBLE);
    }
}
