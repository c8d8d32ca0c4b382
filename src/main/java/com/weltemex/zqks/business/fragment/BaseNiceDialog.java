/*
 * Base of the app's dialogs: a DialogFragment whose view comes from the subclass's layout and
 * whose window is styled when it starts. onCreate drops the title, onCreateView inflates
 * getLayoutId and hands a ViewHolder over that view to convertView, and onStart applies the cancel
 * flag and gravity held in fields. The chained setters only store values and take effect at the
 * next onStart, so call them before show for the first display.
 */
package com.weltemex.zqks.business.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog whose content is a layout inflated by the subclass and filled by convertView. The window
 * is as wide as the screen with a transparent background, so the layout draws its own card and
 * margins.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Any Gravity value. onStart writes it into the window's layout params, so CENTER places the
     * full-width card mid-screen and BOTTOM docks it to the bottom edge.
     */
    private int gravity = Gravity.CENTER;
    // false also ignores the back key, so only the dialog's own buttons close it
    private boolean outCancel = true;

    /**
     * Layout resource that onCreateView inflates; it is read once each time the view is created.
     */
    public abstract int getLayoutId();

    /**
     * Called once per inflated view, before the view goes back to the fragment. It gets this
     * dialog so that listeners can dismiss it.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, because the style only applies to a dialog
        // created after it. Theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // A new ViewHolder is made for each inflation, so its cache never holds views of an
        // earlier layout.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start rather than in the setter, so a value set while the dialog is
        // shown takes effect at the next onStart.
        setCancelable(outCancel);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used without a dialog, so the window step is
        // skipped then.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Without a transparent background, the default dialog frame would show around the
            // layout's own card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window spans the screen width and is only as tall as the layout.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * Alias of setOutCancel: one flag covers both touches outside the dialog and the back key.
     */
    public BaseNiceDialog setCancelOutside(boolean cancelOutside) {
        return setOutCancel(cancelOutside);
    }

    /**
     * Adds the dialog under a fresh tag. The commit allows state loss because callers show it from
     * posted tasks, which may run after the activity saved its state.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction()
                .add(this, String.valueOf(System.currentTimeMillis()))
                .commitAllowingStateLoss();
    }
}
