/*
 * Callback that NiceNiceDialogFragment calls with a ViewHolder over its freshly inflated layout;
 * subclasses override either convert or convertView.
 */
package com.weltemex.zqks.business.fragment;

/**
 * Fills a NiceNiceDialogFragment's views once its layout is inflated: sets texts and click
 * listeners, each of which gets the dialog so it can dismiss it.
 */
public abstract class ViewConvertListener {

    /**
     * A subclass that overrides this without calling super bypasses convert.
     */
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        convert(holder, dialog);
    }

    /**
     * Same hook under the name some listeners override; convertView calls it.
     */
    public void convert(ViewHolder holder, BaseNiceDialog dialog) {
    }
}
