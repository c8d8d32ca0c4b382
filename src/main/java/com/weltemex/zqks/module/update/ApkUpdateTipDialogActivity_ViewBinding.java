/*
 * Binds the update dialog's views with ButterKnife: each annotated field of the activity is looked
 * up by id under a root view, and the three clickable views get debouncing listeners that forward
 * to the activity's OnClick. The clickable views are also kept here so unbind() can detach their
 * listeners and clear every field. Construction must happen after the layout is set, and unbind()
 * may run only once.
 */
package com.weltemex.zqks.module.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class ApkUpdateTipDialogActivity_ViewBinding implements Unbinder {
  private ApkUpdateTipDialogActivity target;

  private View downloadView;

  private View closeView;

  private View headerView;

  @UiThread
  public ApkUpdateTipDialogActivity_ViewBinding(ApkUpdateTipDialogActivity target) {
    // The window's decor view is used as the search root when no explicit root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApkUpdateTipDialogActivity_ViewBinding(final ApkUpdateTipDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvApkFinishLength = Utils.findRequiredViewAsType(source, R.id.tv_apk_finish_length, "field 'mTvApkFinishLength'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_app_update_download, "field 'mDownloadBtn' and method 'OnClick'");
    target.mDownloadBtn = Utils.castView(view, R.id.tv_dialog_app_update_download, "field 'mDownloadBtn'", TextView.class);
    downloadView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // cannot request permission or start a download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rl_progress_layout, "field 'mRlProgressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_app_update_close, "field 'mCloseBtn' and method 'OnClick'");
    target.mCloseBtn = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_dialog_app_version, "field 'mVersion'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_app_content, "field 'mContent'", TextView.class);
    // The header has only a method binding and no field, so it is stored here only to allow
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.rl_app_update_header_dialog, "method 'OnClick'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApkUpdateTipDialogActivity target = this.target;
    // A second unbind() fails here because `target` was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProgress = null;
    target.mTvApkFinishLength = null;
    target.mProgressBar = null;
    target.mDownloadBtn = null;
    target.mRlProgressLayout = null;
    target.mCloseBtn = null;
    target.mVersion = null;
    target.mContent = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    downloadView.setOnClickListener(null);
    downloadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
