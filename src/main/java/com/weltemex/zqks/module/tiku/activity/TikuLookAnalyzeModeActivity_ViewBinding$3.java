/*
 * Listener the binding class places on the btnJiaojuan view. After the debouncing base filters
 * rapid repeats, doClick passes the view to onViewClicked, which has no case for this id.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TikuLookAnalyzeModeActivity_ViewBinding$3 extends DebouncingOnClickListener {
    final TikuLookAnalyzeModeActivity_ViewBinding binding;
    final TikuLookAnalyzeModeActivity activity;

    TikuLookAnalyzeModeActivity_ViewBinding$3(TikuLookAnalyzeModeActivity_ViewBinding binding, TikuLookAnalyzeModeActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
