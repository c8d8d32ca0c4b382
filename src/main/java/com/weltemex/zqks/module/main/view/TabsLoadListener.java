/*
 * Callback that receives a list of MainTabBean objects together with one boolean flag.
 */
package com.weltemex.zqks.module.main.view;

import com.weltemex.zqks.module.main.bean.MainTabBean;

import java.util.List;

public interface TabsLoadListener {
    void onTabsLoaded(List<MainTabBean> beans, boolean loadedFromCache);
}
