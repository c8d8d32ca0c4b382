/*
 * Binding class that ButterKnife.bind in TikuFragment.onCreateView finds by its
 * TikuFragment_ViewBinding name. The constructor looks up each required view in the inflated
 * layout, casts it where a type is needed and stores it in the fragment's fields. It then attaches
 * debouncing click listeners on four views, each forwarding to onViewClicked. unbind reverses both
 * steps once: it nulls the fragment's fields and detaches the listeners, and a second call throws.
 */
package com.weltemex.zqks.module.tiku.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;

public class TikuFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private TikuFragment target;

    /**
     * The four click-target views are kept so unbind can remove their listeners after the
     * fragment's own fields have been nulled.
     */
    private View viewBannerImage;

    private View viewTvRight1;

    private View viewTvRight2;

    private View viewBtnGotoFeedback;

    @UiThread
    public TikuFragment_ViewBinding(final TikuFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws IllegalStateException naming the described field when
        // the id is absent from source, so a layout that drops a view fails at bind time rather
        // than later.
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mBack = Utils.findRequiredView(source, R.id.img_back, "field 'mBack'");
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mTitleBottomLine'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        // banner_image is both a field and a click target, so it is looked up once, cast to
        // RoundImageView (castView throws on a type mismatch) and reused for the listener.
        view = Utils.findRequiredView(source, R.id.banner_image, "field 'bannerImage' and method 'onViewClicked'");
        target.bannerImage = Utils.castView(view, R.id.banner_image, "field 'bannerImage'", RoundImageView.class);
        viewBannerImage = view;
        // DebouncingOnClickListener suppresses clicks that come in quick succession before handing
        // the view to onViewClicked, where its id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewRecyclerPart1 = Utils.findRequiredViewAsType(source, R.id.view_recycler_part_1, "field 'viewRecyclerPart1'", RecyclerView.class);
        target.viewRecyclerPart2 = Utils.findRequiredViewAsType(source, R.id.view_recycler_part_2, "field 'viewRecyclerPart2'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
        target.viewTikuPart1 = Utils.findRequiredViewAsType(source, R.id.view_tiku_part1, "field 'viewTikuPart1'", LinearLayout.class);
        target.viewTikuPart2 = Utils.findRequiredViewAsType(source, R.id.view_tiku_part2, "field 'viewTikuPart2'", LinearLayout.class);
        // tv_right_1, tv_right_2 and btn_goto_feedback have only a click binding and no field, so
        // these local references are what keep them reachable for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right_1, "method 'onViewClicked'");
        viewTvRight1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_2, "method 'onViewClicked'");
        viewTvRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto_feedback, "method 'onViewClicked'");
        viewBtnGotoFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TikuFragment target = this.target;
        // A second unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so the check above catches any later call.
        this.target = null;

        target.mStatusBar = null;
        target.mBack = null;
        target.mTitleBottomLine = null;
        target.mTitleTextView = null;
        target.bannerImage = null;
        target.viewRecyclerPart1 = null;
        target.viewRecyclerPart2 = null;
        target.mSmartRefreshLayout = null;
        target.mMultiStatusView = null;
        target.viewTikuPart1 = null;
        target.viewTikuPart2 = null;

        // Detaching the listeners stops these views from calling onViewClicked on the fragment
        // after unbinding.
        viewBannerImage.setOnClickListener(null);
        viewBannerImage = null;
        viewTvRight1.setOnClickListener(null);
        viewTvRight1 = null;
        viewTvRight2.setOnClickListener(null);
        viewTvRight2 = null;
        viewBtnGotoFeedback.setOnClickListener(null);
        viewBtnGotoFeedback = null;
    }
}
