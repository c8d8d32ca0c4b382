package com.weltemex.zqks.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class ClassicsHeaderCreator implements b {

  @Override
  public g a(Context context, j layout) {

    layout.i(1.8f);
    return new ClassicsHeader(context.getApplicationContext());//指定为经典Header

  }
}
