/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh), not served by any registry:
   only the members this app calls, doing the work over the framework. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling the content down while it cannot scroll up, past the header
 * height, refreshes; pulling it up while it cannot scroll down, past the same height, loads more.
 * The content follows the finger by a plain offset (translationY), with no animations.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** The offset follows the finger at this rate. */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    /** Header height, and the pull that refreshes or loads more: 60dp as in the library. */
    private final int mHeaderHeight;
    private float mHeaderMaxDragRate = 2.5f;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** Set once setEnableLoadMore is called; until then a load-more listener enables load more. */
    private boolean mManualLoadMore = false;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableOverScrollDrag = false;

    private RefreshHeader mRefreshHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    /** Offset of the content: above 0 when pulled down, below 0 when pulled up. */
    private int mSpinner;
    private float mTouchY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
        // With no creator set there is no header here. The library falls back to a default header
        // of its own, and also takes a header declared as a child in the layout XML.
        if (sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(context, this);
            View header = mRefreshHeader.getView();
            header.setTranslationY(-mHeaderHeight);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        }
    }

    /**
     * Sets the creator of the header of every layout made after this call.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header is drawn over the content, which it only overlaps when the content stays put.
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().bringToFront();
        }
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // This layout does not fling the content, so nothing bounces either way.
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            if (mRefreshHeader != null) {
                mRefreshHeader.onFinish(this, success);
            }
            mState = STATE_NONE;
            // The content returns at once here. The library first waits the time onFinish returns,
            // then animates the content back.
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE && mState == STATE_NONE) {
            return startDrag(ev.getY() - mTouchY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_NONE) {
                    startDrag(ev.getY() - mTouchY);
                }
                // The offset is linear here, at half the finger's travel. The library slows it
                // more and more past the header height, so it nears the max drag height without
                // reaching it.
                float offset = (ev.getY() - mTouchY) * DRAG_RATE;
                if (mState == STATE_PULL_DOWN) {
                    moveSpinner((int) Math.max(0, offset));
                } else if (mState == STATE_PULL_UP) {
                    moveSpinner((int) Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts pulling when the finger has moved past the touch slop toward an edge the content
     * cannot scroll past.
     */
    private boolean startDrag(float dy) {
        View content = getContentView();
        if (content == null) {
            return false;
        }
        if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScrollDrag) && !canScroll(content, -1)) {
            mState = STATE_PULL_DOWN;
            mTouchY += mTouchSlop;
        } else if (dy < -mTouchSlop && (mEnableLoadMore || mEnableOverScrollDrag) && !canScroll(content, 1)) {
            mState = STATE_PULL_UP;
            mTouchY -= mTouchSlop;
        } else {
            return false;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN && mEnableRefresh && mSpinner >= mHeaderHeight) {
            mState = STATE_REFRESHING;
            moveSpinner(mHeaderHeight);
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mHeaderHeight, getMaxDragHeight());
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mState == STATE_PULL_UP && mEnableLoadMore && -mSpinner >= mHeaderHeight) {
            // There is no footer: the content goes back, and the state holds until finishLoadMore.
            mState = STATE_LOADING;
            moveSpinner(0);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else if (mState == STATE_PULL_DOWN || mState == STATE_PULL_UP) {
            mState = STATE_NONE;
            moveSpinner(0);
        }
    }

    private void moveSpinner(int spinner) {
        int maxDragHeight = getMaxDragHeight();
        mSpinner = Math.max(-maxDragHeight, Math.min(maxDragHeight, spinner));
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(mSpinner, 0) - mHeaderHeight);
            // The header hears of moves only while dragging here. The library also reports the
            // offset with isDragging false while the content springs back or settles.
            if (mState == STATE_PULL_DOWN) {
                mRefreshHeader.onMoving(true, mSpinner / (float) mHeaderHeight, mSpinner, mHeaderHeight, maxDragHeight);
            }
        }
        View content = getContentView();
        if (content != null && (mSpinner <= 0 || mEnableHeaderTranslationContent)) {
            content.setTranslationY(mSpinner);
        }
    }

    private int getMaxDragHeight() {
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null || child != mRefreshHeader.getView()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Whether the view, or a visible view inside it, can still scroll that way (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Any visible child that can scroll blocks the pull here. The library looks only at the
        // child under the finger.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
