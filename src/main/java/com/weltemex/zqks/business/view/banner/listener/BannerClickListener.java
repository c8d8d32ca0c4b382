/*
 * Callback that Banner invokes from each page's click listener, when one has been set.
 */
package com.weltemex.zqks.business.view.banner.listener;

/**
 * Tap on a banner page; position is the index in the list given to Banner.setImages.
 */
public interface BannerClickListener {

    void OnBannerClick(int position);
}
