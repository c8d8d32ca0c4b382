/*
 * Connects the result screen's fields to views in its layout and sends clicks on six views to the
 * activity's onViewClicked. The constructor looks up each view by id. Display views go into the
 * activity's fields, and the six clickable views are kept in this object's fields so unbind can
 * later detach their listeners. unbind nulls the activity's view fields and these references. A
 * second unbind throws, because target is already null.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class DatiResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private DatiResultActivity target;

    /**
     * Kept so unbind can remove the click listeners; apart from the wrong-entrance view, the
     * activity has no fields for these views.
     */
    private View viewWrongEntrance;
    private View viewBack;
    private View viewShareWechatCircle;
    private View viewShareQqFriend;
    private View viewShareQqZone;
    private View viewShareWechat;

    @UiThread
    public DatiResultActivity_ViewBinding(DatiResultActivity target) {
        // Uses the window's decor view as the search root, so each id below is looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DatiResultActivity_ViewBinding(final DatiResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field when the id is not in the
        // layout, so every id bound here must exist in the inflated layout.
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mShareView = Utils.findRequiredView(source, R.id.share_view, "field 'mShareView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
        target.tvPassResult = Utils.findRequiredViewAsType(source, R.id.tv_pass_result, "field 'tvPassResult'", TextView.class);
        // This view is both a field and a click source, so it is found once, cast to LinearLayout
        // for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.layout_wrong_entrance, "field 'layoutWrongEntrance' and method 'onViewClicked'");
        target.layoutWrongEntrance = Utils.castView(view, R.id.layout_wrong_entrance, "field 'layoutWrongEntrance'", LinearLayout.class);
        viewWrongEntrance = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, and that gate is shared by all such listeners,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", RoundImageView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
        target.layoutUseTime = Utils.findRequiredView(source, R.id.layout_use_time, "field 'layoutUseTime'");
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share_wechat_circle, "method 'onViewClicked'");
        viewShareWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share_qq_friend, "method 'onViewClicked'");
        viewShareQqFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share_qq_zone, "method 'onViewClicked'");
        viewShareQqZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share_wechat, "method 'onViewClicked'");
        viewShareWechat = view;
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
        DatiResultActivity target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The activity's view fields are nulled so they no longer point at views after release.
        target.mStatusBar = null;
        target.mShareView = null;
        target.mTitleTextView = null;
        target.tvGrade = null;
        target.tvTakeTime = null;
        target.tvPassResult = null;
        target.layoutWrongEntrance = null;
        target.bannerImage = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.layoutUseTime = null;

        // Each listener is removed before its reference is dropped, so the view stops calling into
        // the activity.
        viewWrongEntrance.setOnClickListener(null);
        viewWrongEntrance = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShareWechatCircle.setOnClickListener(null);
        viewShareWechatCircle = null;
        viewShareQqFriend.setOnClickListener(null);
        viewShareQqFriend = null;
        viewShareQqZone.setOnClickListener(null);
        viewShareQqZone = null;
        viewShareWechat.setOnClickListener(null);
        viewShareWechat = null;

    }
}
