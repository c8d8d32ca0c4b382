/*
 * Connects ToutiaoFragment's @BindView fields to views in its inflated layout and clears them
 * again. ButterKnife.bind finds this class by its name. The constructor looks up each id in the
 * source view and writes the fragment's package-private fields directly; unbind sets them to null
 * and drops the target.
 */
package com.weltemex.zqks.module.toutiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;

public class ToutiaoFragment_ViewBinding implements Unbinder {
    private ToutiaoFragment target;

    @UiThread
    public ToutiaoFragment_ViewBinding(ToutiaoFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent, naming the quoted field in the message; the
        // AsType variants also check the view's class.
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mBack = Utils.findRequiredView(source, R.id.img_back, "field 'mBack'");
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mTitleBottomLine'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", RoundImageView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToutiaoFragment target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mStatusBar = null;
        target.mBack = null;
        target.mTitleBottomLine = null;
        target.mTitleTextView = null;
        target.bannerImage = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mMultiStatusView = null;
    }
}
