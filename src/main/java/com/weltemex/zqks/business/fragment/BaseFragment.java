/*
 * Visibility is derived from three inputs: the resume state, the pager's user-visible hint and the
 * hidden flag. updateVisibility recomputes it each time one of them changes. The init hooks run
 * once per view. onViewBound starts them at once, or defers them to the first visible change when
 * lazy loading is on. onDestroyView resets the flags so the next view runs them again. EventBus
 * registration is tied to onCreate and onDestroy.
 */
package com.weltemex.zqks.business.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. A subclass inflates its layout and binds it with ButterKnife in its
 * own onCreateView, then calls onViewBound (or one of its synonyms), which runs the init hooks once
 * for that view: at once, or on first visibility when lazy loading is on. Visibility (pager page,
 * hidden state, resume and pause) is reported through the visible and invisible hooks.
 */
public abstract class BaseFragment extends Fragment {
    // 指示页面是否已经destroyed
    public              boolean       destroyed;
    private             boolean       eventBusEnabled;
    /**
     * viewBound means the subclass has called onViewBound for the current view; initialized means
     * the init hooks have run for that view.
     */
    private             boolean       viewBound;
    private             boolean       initialized;
    private             boolean       resumed;
    /**
     * The last computed visibility, which updateVisibility compares against so it reports only
     * changes.
     */
    private             boolean       visible;
    /**
     * Never reset, so the first-visible hooks run once per fragment instance, even across new
     * views.
     */
    private             boolean       firstVisibleDispatched;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
        // Registration needs at least one @Subscribe method in the subclass; subclasses without
        // one return false from useEventBus. The field lets onDestroy unregister exactly what was
        // registered.
        if (isBindEventBusHere()) {
            eventBusEnabled = true;
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by the subclass once its views are bound. Runs the init hooks now, or, when lazy
     * loading is on, the first time the fragment becomes visible.
     */
    protected void onViewBound() {
        viewBound = true;
        // Reset first so that each call can decide again. With lazy loading off, every call runs
        // initView, even a repeated one.
        initialized = false;
        if (!isLazyLoad() || visible) {
            initialized = true;
            initView();
        }
    }

    /**
     * This method and the five after it are other names for onViewBound and behave the same way.
     */
    protected void afterBindView() {
        onViewBound();
    }

    protected void onViewReady() {
        onViewBound();
    }

    protected void initPrepare() {
        onViewBound();
    }

    protected void initialize() {
        onViewBound();
    }

    protected void lazyLoad() {
        onViewBound();
    }

    protected void checkLazyLoad() {
        onViewBound();
    }

    /**
     * Init hook, run once per bound view. Subclasses override this one or one of initViews,
     * initViewsAndEvents and initData, which it runs in that order.
     */
    public void initView() {
        // The default runs all three sub-hooks. A subclass that overrides initView without calling
        // super skips them.
        initViews();
        initViewsAndEvents();
        initData();
    }

    public void initViews() {
    }

    public void initViewsAndEvents() {
    }

    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopped();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or before resume. Since visibility also needs
        // resumed to be true, nothing is reported early.
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called for show and hide transactions; isHidden already holds the new value here.
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view from onCreateView needs the init hooks again.
        viewBound = false;
        initialized = false;
    }

    @Override
    public void onDestroy() {
        // Set before onRelease, so the release hook and any later callback see the fragment as
        // destroyed.
        destroyed = true;
        onRelease();
        super.onDestroy();
        if (eventBusEnabled) {
            eventBusEnabled = false;
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Visible means resumed, the current pager page (user-visible hint) and not hidden. Only
     * changes are reported.
     */
    private void updateVisibility() {
        // For example, a fragment that is resumed and the current pager page but hidden gives
        // false, so the invisible hooks run only if it was visible before.
        boolean nowVisible = resumed && getUserVisibleHint() && !isHidden();
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (visible) {
            // Deferred lazy init, run only when a view is bound and its hooks have not yet run. If
            // the fragment becomes visible before binding, onViewBound later runs them itself,
            // because visible is already true.
            if (viewBound && !initialized) {
                initialized = true;
                initView();
            }
            // On becoming visible, the order is: init hooks, then the first-visible pair once,
            // then the four visible hooks.
            if (!firstVisibleDispatched) {
                firstVisibleDispatched = true;
                onFirstVisible();
                onFirstUserVisible();
            }
            onVisible();
            onShow();
            onShown();
            onUserVisible();
        } else {
            onInvisible();
            onHide();
            onUserInvisible();
        }
    }

    public void onFirstVisible() {
    }

    public void onFirstUserVisible() {
    }

    public void onVisible() {
    }

    public void onShow() {
    }

    public void onShown() {
    }

    public void onUserVisible() {
    }

    public void onInvisible() {
    }

    public void onHide() {
    }

    public void onUserInvisible() {
    }

    public void onStopped() {
    }

    /**
     * Called from onDestroy, before the fragment is torn down.
     */
    public void onRelease() {
    }

    public void onRefresh() {
    }

    public void onRetry() {
    }

    /**
     * Back press from the host activity; true when the fragment consumed it.
     */
    public boolean handleBackPress() {
        // Hosts call this. The default from onBackPressed is false, so the activity handles the
        // back press itself.
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Whether the host activity may close while this fragment is current.
     */
    public boolean canExit() {
        return true;
    }

    /**
     * Asks the fragment to load its content again (after login or logout in the host).
     */
    public void reload() {
    }

    public void selectSubTab(int subTabId) {
    }

    /**
     * Main tab paging: this fragment's tab became the current one.
     */
    public void onSelected() {
    }

    public void onUnselected() {
    }

    public void onReselected() {
    }

    /**
     * Scroll state of the host pager, with its current item.
     */
    public void onPageStateChanged(int state, int currentItem) {
    }

    protected boolean useEventBus() {
        return true;
    }

    protected boolean isBindEventBusHere() {
        return useEventBus();
    }

    protected boolean isLazyLoad() {
        return useLazyLoad();
    }

    protected boolean useLazyLoad() {
        return false;
    }

    protected boolean isCacheEnabled() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isSwipeEnabled() {
        return true;
    }

    protected boolean useStatusBar() {
        return false;
    }

    protected boolean shouldShowTitleBar() {
        return true;
    }
}
