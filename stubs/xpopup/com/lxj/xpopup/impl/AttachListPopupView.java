// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list of texts; tapping one reports it and closes the popup. */
public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(Color.BLACK);
            item.setTextSize(15);
            int h = (int) (16 * dp), v = (int) (10 * dp);
            item.setPadding(h, v, h, v);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(v);
            }
            item.setOnClickListener(v1 -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // This list closes on every tap, while XPopup's own list closes only when the
                // builder's autoDismiss option, on by default, is set.
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }
}
