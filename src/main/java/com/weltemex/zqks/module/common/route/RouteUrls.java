package com.weltemex.zqks.module.common.route;

import com.weltemex.zqks.business.net.bean.home.BannerBean;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.net.bean.home.TeacherBean;

public class RouteUrls {

    /**
     * A null bean throws NullPointerException, and a null id becomes the text null inside the
     * link.
     */
    public static String teacherDetailUrl(TeacherBean bean) {
        return "zqks://app.example/teacher/DetailPage?teacherId=" + bean.getTeacherId();
    }

    public static String secondaryCourseListUrl(String shopId, String shopName) {
        return "zqks://app.example/course/secondaryListPage?shopId=" + shopId + "&shopName=" + shopName;
    }

    public static String categoryProductListUrl(String categoryId, String categoryName) {
        return "zqks://app.example/shop/product/CategoryProductList?categoryId=" + categoryId + "&categoryName=" + categoryName;
    }

    public static String shopProductListUrl(String shopId, String shopName) {
        return "zqks://app.example/shop/product/ShopProductList?shopId=" + shopId + "&shopName=" + shopName;
    }

    public static String courseDetailUrl(CourseBean bean) {
        return "zqks://app.example/course/DetailPage?courseId=" + bean.getCourseId();
    }

    public static String bannerDetailUrl(BannerBean bean) {
        return "zqks://app.example/course/DetailPage?courseId=" + bean.getLink();
    }
}
