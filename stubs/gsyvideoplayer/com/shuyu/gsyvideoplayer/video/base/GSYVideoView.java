// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.tornerex.tianfurongmei.R;

/**
 * A video player view that does not decode: it shows its layout (getLayoutId), the cover and the
 * title, and walks the player states. startPlayLogic asks the media manager
 * (getGSYVideoManager) to prepare; the stand-in managers never finish preparing, so the player
 * stays in CURRENT_STATE_PREPAREING with its cover until it is paused, released or reset.
 * The layout's parts are found by the library's ids (surface_container, thumb, title, start,
 * loading, back, layout_bottom, progress, current, total, fullscreen, bottom_progressbar); a
 * missing part is a detached view, so the fields are never null. Without a layout (getLayoutId() 0) the picture
 * area, cover, title, start button and loading view are made here.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    // All state lives here, without initialisers in subclasses: init() runs from this constructor.
    protected int mCurrentState = -1;
    protected long mCurrentPosition;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mLooping;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mPauseBeforePrepared;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedShowWifiTip;
    protected int mDismissControlTime = 2500;
    protected boolean mFirstTouch;
    protected boolean mBrightness;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected AudioManager mAudioManager;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;
    protected View mBackButton;
    protected TextView mTitleTextView;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onVideoPause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (mReleaseWhenLossAudio) release(); else onVideoPause();
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected abstract int getLayoutId();

    protected void init(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        boolean ownLayout = getLayoutId() != 0;
        if (ownLayout) LayoutInflater.from(context).inflate(getLayoutId(), this);
        int match = LayoutParams.MATCH_PARENT, wrap = LayoutParams.WRAP_CONTENT;
        mTextureViewContainer = find(R.id.surface_container, ViewGroup.class, new FrameLayout(context),
                ownLayout ? null : new LayoutParams(match, match));
        mThumbImageViewLayout = find(R.id.thumb, ViewGroup.class, new FrameLayout(context),
                ownLayout ? null : new LayoutParams(match, match));
        mTitleTextView = find(R.id.title, TextView.class, new TextView(context),
                ownLayout ? null : new LayoutParams(match, wrap, Gravity.TOP));
        mStartButton = find(R.id.start, View.class, new ImageView(context),
                ownLayout ? null : new LayoutParams(wrap, wrap, Gravity.CENTER));
        mLoadingProgressBar = find(R.id.loading, View.class, new ProgressBar(context),
                ownLayout ? null : new LayoutParams(wrap, wrap, Gravity.CENTER));
        mBackButton = find(R.id.back, View.class, new ImageView(context), null);
        mBottomContainer = find(R.id.layout_bottom, ViewGroup.class, new FrameLayout(context), null);
        mProgressBar = find(R.id.progress, SeekBar.class, new SeekBar(context), null);
        mCurrentTimeTextView = find(R.id.current, TextView.class, new TextView(context), null);
        mTotalTimeTextView = find(R.id.total, TextView.class, new TextView(context), null);
        mFullscreenButton = find(R.id.fullscreen, ImageView.class, new ImageView(context), null);
        mBottomProgressBar = find(R.id.bottom_progressbar, ProgressBar.class,
                new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), null);
    }

    /** The layout's view with this id, else the fallback: added with addAs, or left detached. */
    private <T extends View> T find(int id, Class<T> type, T fallback, LayoutParams addAs) {
        View view = findViewById(id);
        if (type.isInstance(view)) return type.cast(view);
        if (addAs != null) addView(fallback, addAs);
        return fallback;
    }

    /** Sets what to play; the cover and title show until it plays. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isInPlayingState()) return false;
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYVideoView previous = manager.getPlayer();
        if (previous != null && previous != this) previous.onCompletion();
        manager.setPlayer(this);
        mPauseBeforePrepared = false;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        addTextureView();
        manager.prepare(mUrl, mLooping);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Where a render view would be added; nothing is rendered here. */
    protected void addTextureView() {
    }

    /**
     * Empty in this stub, unlike the library, which hands the surface to its media manager for
     * drawing.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    /** Called by the media manager once the media can play. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        startAfterPrepared();
    }

    protected void startAfterPrepared() {
        getGSYVideoManager().start();
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (getGSYVideoManager().getPlayer() == this) getGSYVideoManager().setPlayer(null);
        if (mAudioManager != null) mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    /**
     * Empty in this stub, unlike the library, which moves into and out of
     * CURRENT_STATE_PLAYING_BUFFERING_START on the buffering start and end infos. Here nothing
     * ever enters that state.
     */
    public void onInfo(int what, int extra) {
    }

    public void onBufferingUpdate(int percent) {
        mBottomProgressBar.setSecondaryProgress(percent);
        mProgressBar.setSecondaryProgress(percent);
    }

    public void onSeekComplete() {
    }

    public void onVideoSizeChanged() {
    }

    public void onBackFullscreen() {
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek argument is ignored in this stub. The library seeks the media manager back to
     * mCurrentPosition before starting again when seek is true.
     */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        releaseVideos();
        mCurrentPosition = 0;
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != -1) setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void releaseVideos();

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return (int) getGSYVideoManager().getCurrentPosition();
        }
        return (int) mCurrentPosition;
    }

    public int getDuration() {
        return getGSYVideoManager().getPlayer() == this ? (int) getGSYVideoManager().getDuration() : 0;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }
}
