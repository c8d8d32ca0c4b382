package com.weltemex.zqks.business.fragment;

/**
 * Dialog built by chained setters: a layout, a ViewConvertListener that fills it, then show.
 */
public class NiceNiceDialogFragment extends BaseNiceDialog {

    private ViewConvertListener convertListener;
    private int layoutId;

    public static NiceNiceDialogFragment init() {
        return new NiceNiceDialogFragment();
    }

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
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
