/*
 * A single callback that delivers the home module result together with its success and loadcache
 * flags.
 */
package com.weltemex.zqks.module.home.view;

import com.weltemex.zqks.business.net.bean2.home.HomeModule;

/**
 * 首页模块信息
 */
public interface HomeModuleView {
  void onHomeModuleResult(boolean success, boolean loadcache, HomeModule homeModule);
}
