// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Adds fullscreen: startWindowFullscreen puts a new player of the same class (built with its
 * (Context, Boolean) constructor) over the activity's content under getFullId(); removing that
 * view (backFromFull) hands the state back to this player.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private GSYBaseVideoPlayer mFullOrigin;
    private boolean mNeedAutoAdaptation;
    private boolean mFullHidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) backFromFull(getContext());
            else startWindowFullscreen(getContext(), true, true);
        });
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) backFromFull(getContext());
        });
        int icon = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (icon != 0) mFullscreenButton.setImageResource(icon);
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
        mNeedAutoAdaptation = needAutoAdaptation;
    }

    /**
     * Returns 0 in this stub, so init leaves the fullscreen button without an image unless a
     * subclass overrides it. The library instead falls back to its own enlarge drawable when none
     * was set. getShrinkImageRes below returns 0 in the same way, where the library falls back to
     * its shrink drawable.
     */
    protected int getEnlargeImageRes() {
        return 0;
    }

    protected int getShrinkImageRes() {
        return 0;
    }

    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    @Override
    protected GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    @Override
    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /** The player shown now: the fullscreen one while it is up, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        ViewGroup content = content(getContext());
        View full = content == null ? null : content.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer && full != this ? (GSYBaseVideoPlayer) full : this;
    }

    /**
     * The actionBar argument is ignored in this stub. The library hides the activity's support
     * action bar when it is true.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        ViewGroup content = content(context);
        if (activity == null || content == null) return this;
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(getFullId());
        full.mFullOrigin = this;
        full.mIfCurrentIsFullscreen = true;
        copyTo(full);
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
            full.mThumbImageView = mThumbImageView;
            full.mThumbImageViewLayout.addView(mThumbImageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (statusBar) {
            full.mFullHidStatusBar = true;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.getPlayer() == this) manager.setPlayer(full);
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Closes the fullscreen player, if one is shown; true when it did. */
    public boolean backFromFull(Context context) {
        ViewGroup content = content(context);
        View full = content == null ? null : content.findViewById(getFullId());
        if (full == null) return false;
        content.removeView(full);
        return true;
    }

    /** This player is back in front after fullscreen: show its state again. */
    protected void clearFullscreenLayout() {
        setStateAndUi(mCurrentState);
    }

    /** Turned to landscape: go fullscreen; back to portrait: leave it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getCurrentPlayer() == this) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (getCurrentPlayer() != this) {
            backFromFull(activity);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GSYBaseVideoPlayer origin = mFullOrigin;
        if (origin == null) return;
        mFullOrigin = null;
        if (mFullHidStatusBar) {
            Activity activity = activity(getContext());
            if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
            origin.mThumbImageViewLayout.addView(mThumbImageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.getPlayer() == this) manager.setPlayer(origin);
        origin.mCurrentState = mCurrentState;
        origin.mCurrentPosition = mCurrentPosition;
        origin.clearFullscreenLayout();
        origin.onBackFullscreen();
        if (origin.mVideoAllCallBack != null) origin.mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, origin);
    }

    private void copyTo(GSYBaseVideoPlayer full) {
        full.mOriginUrl = mOriginUrl;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mCache = mCache;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mLooping = mLooping;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mNeedShowWifiTip = mNeedShowWifiTip;
        full.mDismissControlTime = mDismissControlTime;
        full.mCurrentPosition = mCurrentPosition;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mGSYStateUiListener = mGSYStateUiListener;
        full.mNeedAutoAdaptation = mNeedAutoAdaptation;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static ViewGroup content(Context context) {
        Activity activity = activity(context);
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }
}
