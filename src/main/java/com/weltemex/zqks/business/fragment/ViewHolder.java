/*
 * Wraps the dialog's root view and finds children by id on demand, caching each lookup in a
 * SparseArray keyed by id.
 */
package com.weltemex.zqks.business.fragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a NiceNiceDialogFragment's layout for its ViewConvertListener.
 */
public class ViewHolder {

    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // An id that is not in the layout yields null here, and setText then throws
        // NullPointerException.
        TextView textView = getView(viewId);
        textView.setText(text);
    }
}
