/*
 * Binds the views of a CommonWebViewActivity layout into the activity's fields, routes clicks on
 * three buttons to its onClick, and undoes all of it in unbind. The one-argument constructor
 * searches under the window's decor view, while the two-argument one accepts any root view. Every
 * lookup is required, so a missing id or a wrong view class fails while the binding is built
 * rather than later. unbind may run only once; afterwards the activity's view fields are null and
 * the button listeners are detached.
 */
package com.weltemex.zqks.business.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.ObservableWebView;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; unbind sets it to null, which also marks the
     * binding as cleared.
     */
    private CommonWebViewActivity target;

    /**
     * These button views are kept only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewCollect;
    private View viewLike;

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
        // Delegates with the decor view as root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
        this.target = target;

        // The string argument names the field and is used only in the error message when the view
        // is missing or has the wrong class.
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTitleBar'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mWebview'", ObservableWebView.class);
        target.mMenuContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_menu_container, "field 'mMenuContainer'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mViewLoading = Utils.findRequiredView(source, R.id.layout_common_loading, "field 'mViewLoading'");
        target.mNavBottom = Utils.findRequiredView(source, R.id.nav_bottom, "field 'mNavBottom'");
        target.mIvCollect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
        target.mIvLike = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike'");
        // All three buttons share the activity's single onClick, which must tell them apart by the
        // view it receives.
        viewBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that come too soon after a previous one, so rapid
        // taps reach onClick once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewCollect = Utils.findRequiredView(source, R.id.btn_collect, "method 'onClick'");
        viewCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLike = Utils.findRequiredView(source, R.id.btn_like, "method 'onClick'");
        viewLike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebViewActivity target = this.target;
        // A second unbind throws instead of repeating. The target is read into a local first so
        // the field can be nulled before the rest of the method runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleBar = null;
        target.mTitleTv = null;
        target.mSmartRefreshLayout = null;
        target.mMultipleStatusView = null;
        target.mWebview = null;
        target.mMenuContainer = null;
        target.mProgressBar = null;
        target.mViewLoading = null;
        target.mNavBottom = null;
        target.mIvCollect = null;
        target.mIvLike = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
    }
}
