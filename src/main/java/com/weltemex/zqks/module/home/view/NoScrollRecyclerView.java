/*
 * A RecyclerView that never intercepts touch events. Gestures that start on a child always reach
 * that child, and touches that no child consumes still go to the RecyclerView's own onTouchEvent.
 */
package com.weltemex.zqks.module.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollRecyclerView extends RecyclerView {
  public NoScrollRecyclerView(Context context) {
    super(context);
  }

  public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent e) {
    return false;
  }

}
