/*
 * Dialog configured without subclassing: a caller chains init, setLayoutId and setConvertListener,
 * then calls show. getLayoutId returns the stored id and convertView forwards to the listener.
 * Only the layout id is written to the instance state.
 */
package com.weltemex.zqks.business.fragment;

import android.os.Bundle;

/**
 * Dialog built by chained setters: a layout, a ViewConvertListener that fills it, then show.
 */
public class NiceNiceDialogFragment extends BaseNiceDialog {

    /**
     * Not saved with the instance state, so a dialog recreated by the system has no listener and
     * convertView leaves the layout as inflated.
     */
    private ViewConvertListener convertListener;
    /**
     * Must be set before show; until then it holds the default 0.
     */
    private int layoutId;

    public static NiceNiceDialogFragment init() {
        return new NiceNiceDialogFragment();
    }

    /**
     * newInstance and create are aliases of init; each returns a new dialog.
     */
    public static NiceNiceDialogFragment newInstance() {
        return init();
    }

    public static NiceNiceDialogFragment create() {
        return init();
    }

    public NiceNiceDialogFragment setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceNiceDialogFragment setLayoutRes(int layoutId) {
        return setLayoutId(layoutId);
    }

    public NiceNiceDialogFragment setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public NiceNiceDialogFragment setListener(ViewConvertListener convertListener) {
        return setConvertListener(convertListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key keeps what
            // setLayoutId stored.
            layoutId = savedInstanceState.getInt("layout_id", layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout_id", layoutId);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener, the views stay as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
