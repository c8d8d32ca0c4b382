/*
 * Supplies SmartRefreshLayout's default pull-to-refresh header, a ClassicsHeader built on the
 * application context.
 */
package com.weltemex.zqks.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class ClassicsHeaderCreator implements DefaultRefreshHeaderCreator {

  @Override
  public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

    // Caps the pull distance at 1.8 times the header's own height.
    layout.setHeaderMaxDragRate(1.8f);
    return new ClassicsHeader(context.getApplicationContext());//指定为经典Header

  }
}
