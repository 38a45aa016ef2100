// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup is a FrameLayout holding its content (getImplLayoutId inflated, or createImplView),
 * shown in a plain android.app.Dialog. onCreate runs once, before the first show.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    /** A dismissed popup stays for its exit animation's time, as the library's do: what its content posts meanwhile still runs. */
    private static final long EXIT_MS = 300;
    private final Runnable hideTask = () -> {
        if (this.dialog != null && this.dialog.isShowing()) this.dialog.dismiss();
    };
    private View implView;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content view; by default getImplLayoutId inflated. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    protected void onCreate() {
    }

    /** A width above 0 fixes the dialog's width; 0 leaves it to the popup kind. */
    protected int getPopupWidth() {
        return 0;
    }

    public View getPopupImplView() {
        if (implView == null) {
            implView = createImplView();
            if (implView != null) addView(implView);
        }
        return implView;
    }

    /** Where the dialog window sits; the popup kinds override it. */
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        handler.removeCallbacks(hideTask);
        if (dialog != null && dialog.isShowing()) return this;
        getPopupImplView();
        if (dialog == null) dialog = buildDialog();
        if (!created) {
            created = true;
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        handler.removeCallbacks(hideTask);
        if (dialog != null && dialog.isShowing()) handler.postDelayed(hideTask, EXIT_MS);
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    private Dialog buildDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        d.setContentView(this);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            placeWindow(lp);
            if (getPopupWidth() > 0) lp.width = getPopupWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (popupInfo.hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                lp.dimAmount = 0.5f;
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setAttributes(lp);
            if (popupInfo.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // The listener comes later, as a message: by then the popup may be showing again.
        d.setOnDismissListener(x -> {
            if (d.isShowing()) return;
            if (popupInfo.isDestroyOnDismiss && dialog == d) {
                // Destroyed: the content leaves the dialog, a later show() builds a new one.
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
                dialog = null;
            }
        });
        return d;
    }
}
