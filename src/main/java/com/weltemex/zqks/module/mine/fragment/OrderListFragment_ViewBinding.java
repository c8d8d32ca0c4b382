/*
 * Binds OrderListFragment's four view fields from an inflated layout and clears them in unbind.
 * Each view is looked up by id and type-checked, and the description text is used only in the
 * error raised when a view is missing or has the wrong type. unbind nulls the stored fragment
 * reference first, so a second call throws IllegalStateException. It then nulls every bound field
 * so the fragment holds no views.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment orderListFragment;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment orderListFragment, View view) {
    this.orderListFragment = orderListFragment;
    orderListFragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    orderListFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    orderListFragment.mMultiStatusView = Utils.findRequiredViewAsType(view, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    orderListFragment.mBtnToTop = Utils.findRequiredViewAsType(view, R.id.btn_to_top, "field 'mBtnToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = orderListFragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    orderListFragment = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mMultiStatusView = null;
    target.mBtnToTop = null;
  }
}
