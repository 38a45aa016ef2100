// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: only what the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. A tap toggles the tag's selection (the adapter hears
 * onSelected/unSelected before the selected set changes, a Checkable tag view is checked), then
 * the OnTagClickListener runs.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        adapter.setOnDataChanged(() -> {
            selected.clear();
            build();
        });
        build();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void build() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            Object item = adapter.getItem(i);
            View tag = adapter.getView(this, i, item);
            addView(tag);
            if (adapter.setSelected(i, item)) {
                selected.add(i);
                setChecked(tag, true);
            }
            tag.setClickable(true);
            tag.setOnClickListener(v -> {
                // No max_select limit applies here: a tap toggles only its own tag, and any number
                // of tags may be selected. The library caps the selection by max_select.
                if (selected.contains(position)) {
                    adapter.unSelected(position, v);
                    selected.remove(position);
                    setChecked(v, false);
                } else {
                    adapter.onSelected(position, v);
                    selected.add(position);
                    setChecked(v, true);
                }
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
        }
    }

    private static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
        view.setSelected(checked);
    }
}
