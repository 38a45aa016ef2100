/*
 * Runs one app-update mission driven from the main thread. executeMission either shows the version
 * dialog, whose confirm starts the download, or in silent mode downloads first and then shows the
 * dialog, whose confirm installs. The OkHttp download writes a .part file on a worker thread and
 * posts progress, success and failure back through mMainHandler. The setters must be called before
 * executeMission, whose context serves dialogs, files, notifications and the installer. cancel
 * sets mCancelled, aborts the call and closes the dialogs and the notification. The progress,
 * success and failure handlers do nothing once that flag is set.
 */
package com.welmenia.media.update.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.welmenia.media.update.R;
import com.welmenia.media.update.callback.CommitClickListener;
import com.welmenia.media.update.callback.CustomDownloadingDialogListener;
import com.welmenia.media.update.callback.CustomVersionDialogListener;
import com.welmenia.media.update.callback.ForceUpdateListener;
import com.welmenia.media.update.databinding.DownloadingLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次升级任务：版本对话框 → 下载安装包（可显示进度对话框与通知）→ 交给系统安装器。
 * 静默下载时先下载，下载完成后再显示版本对话框，确认即安装。
 */
public class DownloadBuilder {

    private static final String TAG = "DownloadBuilder";
    private static final String CHANNEL_ID = "app_update";
    /**
     * One fixed id, so each progress update replaces the previous notification and success,
     * failure and cancel remove it. Every mission uses the same id.
     */
    private static final int NOTIFICATION_ID = 0x7E57;
    /**
     * One OkHttp client for all missions, so they share its connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UIData mVersionBundle;
    /**
     * Hands worker-thread results back to the main thread, where dialogs and notifications are
     * touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private CustomVersionDialogListener mVersionDialogListener;
    private CustomDownloadingDialogListener mDownloadingDialogListener;
    private ForceUpdateListener mForceUpdateListener;
    private CommitClickListener mReadyDownloadCommitClickListener;
    private boolean mShowDownloadFailDialog;
    private boolean mShowDownloadingDialog = true;
    private boolean mSilentDownload;
    private boolean mShowNotification;
    private String mDownloadAPKPath;

    private Context mContext;
    /**
     * The running download call, kept so cancel can abort it; a retry replaces it.
     */
    private Call mCall;
    private Dialog mVersionDialog;
    private Dialog mDownloadingDialog;
    private Dialog mFailDialog;
    /**
     * Set by cancel and cleared by executeMission, so a cancelled builder can be run again.
     */
    private boolean mCancelled;

    public DownloadBuilder(UIData versionBundle) {
        this.mVersionBundle = versionBundle;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.mVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.mDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.mForceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setReadyDownloadCommitClickListener(CommitClickListener listener) {
        this.mReadyDownloadCommitClickListener = listener;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        this.mShowDownloadFailDialog = show;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        this.mShowDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silent) {
        this.mSilentDownload = silent;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        this.mShowNotification = show;
        return this;
    }

    /**
     * 安装包保存目录，为空时用应用缓存目录
     */
    public DownloadBuilder setDownloadAPKPath(String path) {
        this.mDownloadAPKPath = path;
        return this;
    }

    /**
     * Calling this again restarts the mission from its first step with the new context.
     */
    public void executeMission(Context context) {
        mContext = context;
        mCancelled = false;
        if (mSilentDownload) {
            startDownload();
        } else {
            showVersionDialog(false);
        }
    }

    /**
     * 取消下载并关闭本任务的对话框与通知
     */
    public void cancel() {
        mCancelled = true;
        if (mCall != null) {
            mCall.cancel();
        }
        // The flag and the call cancel take effect at once. Dialog and notification work is posted
        // to the main thread, so cancel may be called from any thread.
        mMainHandler.post(() -> {
            dismiss(mVersionDialog);
            dismiss(mDownloadingDialog);
            dismiss(mFailDialog);
            // mContext is null if executeMission was never called.
            if (mContext != null) {
                NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
            }
        });
    }

    /**
     * Example: with no path set and package a.b, the file is cacheDir/a.b.apk. Every download of
     * this app uses that name, so a new package overwrites the old one.
     */
    private File apkFile() {
        File dir = TextUtils.isEmpty(mDownloadAPKPath) ? mContext.getCacheDir() : new File(mDownloadAPKPath);
        return new File(dir, mContext.getPackageName() + ".apk");
    }

    /**
     * @param downloaded 安装包已下载：确认即安装
     */
    private void showVersionDialog(boolean downloaded) {
        // When the activity is finishing, no dialog appears and no listener is told.
        if (!canShowDialog()) {
            return;
        }
        Dialog dialog;
        // Listeners for a custom dialog are looked up after show, when the dialog's content view
        // has been created.
        if (mVersionDialogListener != null) {
            dialog = mVersionDialogListener.getCustomVersionDialog(mContext, mVersionBundle);
        } else {
            dialog = new AlertDialog.Builder(mContext)
                    .setTitle(mVersionBundle.getTitle())
                    .setMessage(mVersionBundle.getContent())
                    .setPositiveButton(android.R.string.ok, (d, which) -> onCommit(downloaded))
                    .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel())
                    .create();
        }
        mVersionDialog = dialog;
        dialog.show();
        // A dialog without views of these ids keeps its own button handling. Where they exist,
        // these click listeners replace any that are already set.
        View commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                onCommit(downloaded);
            });
        }
        View cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                onCancel();
            });
        }
    }

    /**
     * Downloaded means silent mode has already saved the package at apkFile, so confirm installs
     * it. Otherwise the commit listener runs first, then the download starts.
     */
    private void onCommit(boolean downloaded) {
        if (downloaded) {
            install(apkFile());
            return;
        }
        if (mReadyDownloadCommitClickListener != null) {
            mReadyDownloadCommitClickListener.onCommitClick();
        }
        startDownload();
    }

    /**
     * Declining only informs the force-update listener. Nothing reopens the dialog, so the mission
     * stops here.
     */
    private void onCancel() {
        if (mForceUpdateListener != null) {
            mForceUpdateListener.onShouldForceUpdate();
        }
    }

    /**
     * Shows dialogs, so it runs on the main thread. It is reached from executeMission, the commit
     * button and the retry button.
     */
    private void startDownload() {
        String url = mVersionBundle.getDownloadUrl();
        // An empty URL takes the same path as a failed download, on the calling thread.
        if (TextUtils.isEmpty(url)) {
            onDownloadFailed(new IOException("download url is empty"));
            return;
        }
        // The dialog is skipped when disabled or when the activity is finishing; the download
        // itself still runs. Silent mode shows it too unless setShowDownloadingDialog(false) was
        // called.
        if (mShowDownloadingDialog && canShowDialog()) {
            if (mDownloadingDialogListener != null) {
                mDownloadingDialog = mDownloadingDialogListener.getCustomDownloadingDialog(mContext, 0, mVersionBundle);
            } else {
                mDownloadingDialog = new DefaultDownloadingDialog(mContext);
            }
            mDownloadingDialog.show();
        }
        // Progress 0 resets the dialog and posts the first notification before any bytes arrive.
        onProgress(0);
        File file = apkFile();
        Request request;
        // OkHttp's builder throws IllegalArgumentException for a malformed URL. That is reported
        // as a failed download.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            onDownloadFailed(e);
            return;
        }
        mCall = CLIENT.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls back on its own thread, so each result is posted to the main
                // thread.
                mMainHandler.post(() -> onDownloadFailed(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The body is closed whether saving succeeds or fails. A non-2xx status or a
                // missing body becomes an IOException and goes to the failure path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, file);
                    mMainHandler.post(() -> onDownloaded(file));
                } catch (IOException e) {
                    mMainHandler.post(() -> onDownloadFailed(e));
                }
            }
        });
    }

    /**
     * Streams the body into file plus .part and renames it to the target only once complete. A
     * cut-off download therefore never sits at the install path.
     */
    private void save(ResponseBody body, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // contentLength is -1 when unknown; no progress is reported beyond the initial 0.
        long total = body.contentLength();
        long read = 0;
        int lastProgress = 0;
        File part = new File(file.getPath() + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                read += len;
                if (total > 0) {
                    // Example: total 2,000,000 and read 130,000 give 130000*100/2000000 = 6. The
                    // long product cannot overflow for large files. A post happens only when the
                    // whole percentage changes, so at most 100 posts.
                    int progress = (int) (read * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mMainHandler.post(() -> onProgress(progress));
                    }
                }
            }
        }
        // An old file is deleted first rather than relying on renameTo to overwrite it. Because &&
        // binds tighter than ||, the rename is tried only when no old file remains. Failure of
        // either step fails the save.
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    /**
     * A custom dialog gets updateUI, the default dialog updates its bar and label, and other
     * dialogs are left alone. The notification is refreshed only while enabled.
     */
    private void onProgress(int progress) {
        if (mCancelled) {
            return;
        }
        if (mDownloadingDialog != null) {
            if (mDownloadingDialogListener != null) {
                mDownloadingDialogListener.updateUI(mDownloadingDialog, progress, mVersionBundle);
            } else if (mDownloadingDialog instanceof DefaultDownloadingDialog) {
                ((DefaultDownloadingDialog) mDownloadingDialog).setProgress(progress);
            }
        }
        if (mShowNotification) {
            notifyProgress(progress);
        }
    }

    /**
     * Silent missions now show the version dialog in downloaded mode, so confirm installs. Other
     * missions install at once.
     */
    private void onDownloaded(File file) {
        if (mCancelled) {
            return;
        }
        dismiss(mDownloadingDialog);
        // The progress notification is ongoing, so it has to be removed here.
        NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        if (mSilentDownload) {
            showVersionDialog(true);
        } else {
            install(file);
        }
    }

    /**
     * Without the fail dialog, or when the activity is finishing, a failure counts as the user
     * declining and the force-update listener is told. Retry runs startDownload again with the
     * same URL.
     */
    private void onDownloadFailed(Exception e) {
        if (mCancelled) {
            return;
        }
        Log.e(TAG, "download failed: " + e.getMessage());
        dismiss(mDownloadingDialog);
        NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        if (mShowDownloadFailDialog && canShowDialog()) {
            // Not cancelable, so the user must choose retry or cancel.
            mFailDialog = new AlertDialog.Builder(mContext)
                    .setMessage(R.string.update_download_fail)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update_retry, (d, which) -> startDownload())
                    .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel())
                    .show();
        } else {
            onCancel();
        }
    }

    /**
     * 把安装包交给系统安装器（Android 7.0 起经 FileProvider：authority 为 包名 + ".fileprovider"）
     */
    private void install(File file) {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-activity context start the installer. The read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Install failures are only logged; the mission reports nothing else.
            Log.e(TAG, "install failed: " + e.getMessage());
        }
    }

    private void notifyProgress(int progress) {
        try {
            // Android 8.0 and later need a channel before posting. Creating an existing channel
            // again has no effect, so it is done on every update. Low importance keeps updates
            // silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = mContext.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        mContext.getString(R.string.update_notification_channel), NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(mVersionBundle.getTitle())
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true);
            NotificationManagerCompat.from(mContext).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // After a SecurityException while posting, notifications stay off for the rest of this
            // builder's life unless setShowNotification is called again.
            mShowNotification = false;
        }
    }

    /**
     * Any non-Activity context passes; an Activity passes only while it is not finishing.
     */
    private boolean canShowDialog() {
        return !(mContext instanceof Activity) || !((Activity) mContext).isFinishing();
    }

    /**
     * Null or hidden dialogs are ignored, so it can be called for dialogs that were never created.
     */
    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 未设置自定义下载对话框时使用的进度对话框
     */
    private static class DefaultDownloadingDialog extends Dialog {

        private final DownloadingLayoutBinding mBinding;

        /**
         * Not cancelable, so back presses and outside taps leave it up; only success, failure or
         * cancel dismiss it.
         */
        DefaultDownloadingDialog(Context context) {
            super(context);
            mBinding = DownloadingLayoutBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setCancelable(false);
        }

        /**
         * progress comes from onProgress in the range 0 to 100, and the label shows it with a
         * percent sign.
         */
        void setProgress(int progress) {
            mBinding.pb.setProgress(progress);
            mBinding.tvProgress.setText(progress + "%");
        }
    }
}
