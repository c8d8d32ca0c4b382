/*
 * Switches a container between its own content and loading, empty and error views. Each show
 * method inflates its state view on the first call, appends it after the layout's children, and
 * then calls showOnly. showOnly walks every child and sets it visible or gone; showContent
 * reverses this. The retry listener is kept in a field so that views inflated later get it too.
 */
package com.weltemex.zqks.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weltemex.zqks.business.R;

/**
 * Wraps a page's content (the children given in the layout) and shows it, or instead a loading,
 * empty or error view. The state views are inflated on first use; tapping the empty or error view
 * calls the retry listener.
 */
public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Updates the empty and error views already inflated; ones inflated later get the listener in
     * showEmpty or showError. The loading view never gets this listener.
     */
    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        if (emptyView != null) {
            emptyView.setOnClickListener(onRetryClickListener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(onRetryClickListener);
        }
    }

    public void setOnRetryListener(View.OnClickListener onRetryListener) {
        setOnRetryClickListener(onRetryListener);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStatusView(R.layout.multiple_status_loading);
        }
        showOnly(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(R.layout.multiple_status_empty);
            emptyView.setOnClickListener(onRetryClickListener);
        }
        showOnly(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(R.layout.multiple_status_error);
            errorView.setOnClickListener(onRetryClickListener);
        }
        showOnly(errorView);
    }

    /**
     * Shows every child given in the layout and hides the state views.
     */
    public void showContent() {
        showOnly(null);
    }

    private View addStatusView(int layoutId) {
        // Inflating with this view as parent, without attaching, applies the layout's root
        // attributes. addView then replaces the params with MATCH_PARENT, so the state view covers
        // the whole container.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    // statusView null means content
    private void showOnly(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A field that is still null never equals a child, so before any state view exists,
            // every child counts as content.
            boolean isStatusView = child == loadingView || child == emptyView || child == errorView;
            // Example: showError hides the content children and the loading view and shows only
            // the error view. showContent shows the content children and hides all three state
            // views.
            boolean show = statusView == null ? !isStatusView : child == statusView;
            child.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
