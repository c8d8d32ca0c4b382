/*
 * Lets a page forward each lifecycle step to its presenter through no-op defaults, so the page can
 * call every hook without knowing which ones a presenter overrides.
 */
package com.weltemex.zqks.business.presenter;

/**
 * Lifecycle calls a page forwards to its presenter. Each presenter overrides only the ones it
 * needs.
 */
public interface BasePresenter {

    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    /**
     * Drops the presenter's reference to its view so late results are not delivered.
     */
    default void detach() {
    }
}
