// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.viewholders.VideoViewHolder;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import com.tornerex.tianfurongmei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewer: a full-screen dialog with one page per photo (type 1: an ImageView, id photoView;
 * type 2: a SubsamplingScaleImageView, id subsamplingView; type 3: an ExoVideoView2, id videoView,
 * under its cover ImageView, id imageView), swiped sideways, with the overlay view on top.
 * Without its builder (recreated by the system) it closes at once.
 */
public class ImageViewerDialogFragment extends DialogFragment {
    /** Makes the viewer's fragment. */
    public static class Factory {
        public ImageViewerDialogFragment build() {
            return new ImageViewerDialogFragment();
        }
    }

    ImageViewerBuilder builder;
    private ImageViewerActionViewModel actions;
    private final Runnable dismissListener = this::dismissAllowingStateLoss;
    private ViewPager2 pager;
    private int selected = -1;
    private boolean released;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(requireContext());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        actions = new ViewModelProvider(requireActivity()).get(ImageViewerActionViewModel.class);
        actions.addDismissListener(dismissListener);
        // Only loadInitial is asked for, so the pager keeps that one list for the viewer's whole
        // life; the library's DataProvider can also load more pages on either side as the user
        // swipes toward an end.
        List<Photo> photos = builder.dataProvider.loadInitial();
        if (photos == null) photos = new ArrayList<>();
        pager.setAdapter(new PageAdapter(photos));
        int start = 0;
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).id() == builder.initKey) start = i;
        }
        pager.setCurrentItem(start, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pager.post(() -> select(position));
            }
        });
        pager.post(() -> select(pager.getCurrentItem()));
        if (builder.overlayCustomizer != null) {
            View overlay = builder.overlayCustomizer.provideView((ViewGroup) view);
            if (overlay != null) ((ViewGroup) view).addView(overlay);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        if (actions != null) actions.removeDismissListener(dismissListener);
        RecyclerView.ViewHolder holder = holder(selected);
        if (!released && builder != null && builder.viewerCallback != null && holder != null) {
            released = true;
            builder.viewerCallback.onRelease(holder, holder.itemView);
        }
        super.onDestroyView();
    }

    private void select(int position) {
        if (position == selected || builder == null) return;
        RecyclerView.ViewHolder holder = holder(position);
        if (holder == null) return;
        selected = position;
        if (builder.viewerCallback != null) builder.viewerCallback.onPageSelected(position, holder);
    }

    private RecyclerView.ViewHolder holder(int position) {
        if (pager == null || position < 0 || !(pager.getChildAt(0) instanceof RecyclerView)) return null;
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Photo> photos;

        PageAdapter(List<Photo> photos) {
            this.photos = photos;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public int getItemViewType(int position) {
            return photos.get(position).itemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            RecyclerView.ViewHolder holder;
            if (type == 3) {
                ExoVideoView2 video = new ExoVideoView2(parent.getContext());
                video.setId(R.id.videoView);
                page.addView(video, matchParent());
                ImageView cover = new ImageView(parent.getContext());
                cover.setId(R.id.imageView);
                cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(cover, matchParent());
                holder = new VideoViewHolder(page);
            } else if (type == 2) {
                SubsamplingScaleImageView image = new SubsamplingScaleImageView(parent.getContext());
                image.setId(R.id.subsamplingView);
                page.addView(image, matchParent());
                holder = new PageHolder(page);
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setId(R.id.photoView);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, matchParent());
                holder = new PageHolder(page);
            }
            if (builder.vhCustomizer != null) builder.vhCustomizer.initialize(type, holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            int type = photo.itemType();
            View item = holder.itemView;
            if (type == 3) {
                builder.imageLoader.load((ExoVideoView2) item.findViewById(R.id.videoView), photo, holder);
            } else if (type == 2) {
                builder.imageLoader.load((SubsamplingScaleImageView) item.findViewById(R.id.subsamplingView), photo, holder);
            } else {
                builder.imageLoader.load((ImageView) item.findViewById(R.id.photoView), photo, holder);
            }
            if (builder.vhCustomizer != null) builder.vhCustomizer.bind(type, photo, holder);
        }

        private FrameLayout.LayoutParams matchParent() {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
