// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** Activity-scoped: dismiss() closes the viewer shown on that activity. */
public class ImageViewerActionViewModel extends ViewModel {
    private final List<Runnable> dismissListeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void dismiss() {
        main.post(() -> {
            for (Runnable listener : new ArrayList<>(dismissListeners)) listener.run();
        });
    }

    void addDismissListener(Runnable listener) {
        dismissListeners.add(listener);
    }

    void removeDismissListener(Runnable listener) {
        dismissListeners.remove(listener);
    }
}
