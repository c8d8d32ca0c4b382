package com.weltemex.zqks.module.find.view;

import com.weltemex.zqks.business.net.bean.category.CategoryBean;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;

import java.util.List;

//ArticleView: 加载分类、文章的页面 接口
public interface ArticleView {

    //分类加载结果回调
    void onCategoriesLoaded(boolean success, boolean isRefresh, List<CategoryBean> datas);

    //文章加载结果回调
    void onArticlesLoaded(boolean success, boolean isFirst, List<ArticleBean> datas);
}
