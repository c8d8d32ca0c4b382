/*
 * Callbacks that deliver the home product lists and the featured module to the view. Each call
 * carries the flags supplied by its caller.
 */
package com.weltemex.zqks.module.home.view;

import com.weltemex.zqks.business.net.bean.product.ProductBean;
import com.weltemex.zqks.module.main.bean.JingXuanModule;

import java.util.List;

/**
 * 首页产品列表
 */
public interface HomeProductView {
  void showRecommendProducts(boolean refresh, List<ProductBean> products);

  void showJingXuanModule(boolean success, boolean loadcache, JingXuanModule module) ;

  void showMoreProducts(boolean refresh, List<ProductBean> products);
}
