/*
 * Serializable description of one main-screen tab: its label, icons given either as strings or as
 * drawable resource ids, its redirect target, a red-dot flag and nested child tabs of the same
 * type. MainPresenter.createFragments reads showType, tabCode, id, redirectUrl and name to build
 * the tab's fragment.
 */
package com.weltemex.zqks.module.main.bean;

import java.io.Serializable;
import java.util.List;

public class MainTabBean implements Serializable {

    /**
     * loadDefaultTabs sets this to false only for the fourth tab and leaves the default false on
     * the others.
     */
    private boolean needLogin;

    private String name;
    private int type;
    private String img;
    private String activationImg;
    /**
     * Passed to the tab fragment's arguments under key_tab_url.
     */
    private String redirectUrl;
    /**
     * Passed to the tab fragment's arguments under key_tab_id.
     */
    private long id;
    /**
     * createFragments turns this into a string and maps 1, 2, 4 and 6 to fragments; any other code
     * yields no page.
     */
    private long tabCode;

    private String sequence;


    /**
     * 判断是否显示红点
     */
    private int isShowRedPoint;

    private String titleImg;

    /**
     * 显示类型 0：原生 1:h5
     */
    private int showType;
    /**
     * Order index; the default tabs use 0 to 3.
     */
    private int position;
    private boolean result;

    private int favoritesType;

    /**
     * Nested tabs; serializing this bean also serializes the list and its entries, so the list
     * implementation must be Serializable.
     */
    private List<MainTabBean> children;

    // 默认的图标
    private int imgResId;
    /**
     * Drawable resource id for the active icon; loadDefaultTabs fills both ids, while img and
     * activationImg hold strings.
     */
    private int activationImgResId;




    public int getFavoritesType() {
        return favoritesType;
    }

    public void setFavoritesType(int favoritesType) {
        this.favoritesType = favoritesType;
    }

    public List<MainTabBean> getChildren() {
        return children;
    }

    public void setChildren(List<MainTabBean> children) {
        this.children = children;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public long getId() {
        return id;
    }

    public long getTabCode() {
        return tabCode;
    }

    public void setTabCode(long tabCode) {
        this.tabCode = tabCode;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getActivationImg() {
        return activationImg;
    }

    public void setActivationImg(String activationImg) {
        this.activationImg = activationImg;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }



    public int getIsShowRedPoint() {
        return isShowRedPoint;
    }

    public void setIsShowRedPoint(int isShowRedPoint) {
        this.isShowRedPoint = isShowRedPoint;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public boolean isShowRedPoint() {
        return isShowRedPoint == 1;
    }


    /**
     * Sets the raw flag to 0, so isShowRedPoint() turns false.
     */
    public void clearRedPoint() {
        setIsShowRedPoint(0);
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getActivationImgResId() {
        return activationImgResId;
    }

    public void setActivationImgResId(int activationImgResId) {
        this.activationImgResId = activationImgResId;
    }
}
