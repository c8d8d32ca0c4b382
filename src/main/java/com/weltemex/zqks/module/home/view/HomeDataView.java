/*
 * Callbacks through which the home screen's main data reaches the view: banners, tabs, courses,
 * mall modules, articles, teachers and text messages.
 */
package com.weltemex.zqks.module.home.view;

import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.net.bean.home.BannerBean;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.net.bean.home.TeacherBean;
import com.weltemex.zqks.business.net.bean.tab.MallModuleBean;
import com.weltemex.zqks.module.main.bean.MainTabBean;

import java.util.List;

/**
 * 首页主要数据
 */
public interface HomeDataView {
  void showBanners(boolean success, List<BannerBean> banners);

  /**
   * Adds a loadcache flag to success, as showMallModules does, so the view can tell cached data
   * from freshly loaded data.
   */
  void showMainTabs(boolean success, boolean loadcache, List<MainTabBean> mainTabBeans);

  void showCourses(boolean success, List<CourseBean> courses);

  void showMallModules(boolean success, boolean loadcache, List<MallModuleBean> modules);

  /**
   * Unlike the methods above, this one and showTeachers take a refresh flag rather than a success
   * flag.
   */
  void showArticles(boolean refresh, List<ArticleBean> articles);

  void showTeachers(boolean refresh, List<TeacherBean> teacherBeans);

  void showMessage(String msg);
}
