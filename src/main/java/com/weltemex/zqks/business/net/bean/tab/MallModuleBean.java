/*
 * Carries one mall module, its list of entrance items and a page title kept alongside them.
 * mergeStatiscsData stores that title and numbers the items in list order. It must therefore run
 * after the item list has been set, or the items stay unnumbered.
 */
package com.weltemex.zqks.business.net.bean.tab;

import java.io.Serializable;
import java.util.List;

public class MallModuleBean implements Serializable {
    private MallModuleInfo mallModule;
    private List<MallEntranceItem> mallEntranceItems;

    private String mPageTitle;

    public MallModuleInfo getMallModule() {
        return mallModule;
    }

    public void setMallModule(MallModuleInfo mallModule) {
        this.mallModule = mallModule;
    }


    public List<MallEntranceItem> getMallEntranceItems() {
        return mallEntranceItems;
    }

    public void setMallEntranceItems(List<MallEntranceItem> mallEntranceItems) {
        this.mallEntranceItems = mallEntranceItems;
    }


    public boolean isItemEmpty(){
        // A null list and an empty list both count as empty.
        return null == mallEntranceItems || mallEntranceItems.size() <= 0;
    }
    //保存页面标题，并给每个item设置从1开始的位置
    public void mergeStatiscsData(String pageTitle) {
        this.mPageTitle = pageTitle;
        // With a null or empty list only the title is stored. With three items their positions
        // become 1, 2 and 3, overwriting any earlier values.
        if (!isItemEmpty()) {
            for (int i = 0; i < mallEntranceItems.size(); i++) {
                final MallEntranceItem item = mallEntranceItems.get(i);
                item.setPosition(i + 1);
            }
        }
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }
}
