/*
 * Handles taps on home banner pages. It logs an analytics event, looks up the tapped banner in the
 * holder's current list, and opens that banner's URL when it has a redirect target.
 */
package com.weltemex.zqks.module.home.holder;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.net.bean2.home.BannerBean;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.view.banner.listener.BannerClickListener;

class BannerItemClickListener implements BannerClickListener {

  final HomeBannerHolderNew holder;
  final View rootView;

  BannerItemClickListener(HomeBannerHolderNew holder, View rootView) {
    this.holder = holder;
    this.rootView = rootView;
  }


  @Override
  public void OnBannerClick(int position) {
    // The event is logged before any checks, so taps on banners with no redirect are counted too.
    MobclickAgent.onEvent(rootView.getContext(), "home_banner_click");

    // position indexes holder.banners, so it must match the list last passed to bindBanners.
    // Navigation happens only when both the bean and its redirect URL pass isNotEmpty.
    BannerBean bannerBean = holder.banners.get(position);
    if (ListUtils.isNotEmpty(bannerBean) && ListUtils.isNotEmpty(bannerBean.getRedirectUrl())) {
      Navigator.navigate(WebUrls.buildBannerUrl(bannerBean), rootView.getContext());
    }
  }

}
