/*
 * Builds search requests. Suggestions and history use bare paths, while searchGoods turns a
 * SearchRequestBean into a parameter map, adds at most one sort key chosen by its sort mode, and
 * passes the map to BaseApi.request.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.bean.search.SearchRequestBean;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class SearchApi extends BaseApi {

    public SearchApi(Context mContext) {
        super(mContext);
    }

    /**
     * The name is appended to the query string as given, with no encoding done here.
     */
    public void searchSuggest(String name, ResultCallback callback) {
        request("goods/search/sug?name=" + name, null, callback);
    }

    public void searchHistory(ResultCallback callback) {
        request("searches/history", null, callback);
    }

    public void searchGoods(SearchRequestBean params, ResultCallback callback) {
        HashMap map = new HashMap<>();
        map.put("searchValue", params.getKeyword());
        map.put("pageNo", params.getPageNo());
        map.put("pageSize", params.getPageSize());
        map.put("isCouponCommodity", params.isHasCoupon());

        // Modes 1 and 2 set zkFinalPrice to true or false, and modes 3 and 4 set tkTotalSales to
        // true or false. Mode 0, and any value outside 0 to 4, adds no sort key because there is
        // no default branch.
        switch (params.getSortMode()) {
            case 0:
                //不传排序参数
                break;
            case 1:
                //商品价格，参数 true
                map.put("zkFinalPrice", true);
                break;
            case 2:
                //商品价格，参数 false
                map.put("zkFinalPrice", false);
                break;
            case 3:
                //商品销量，参数 true
                map.put("tkTotalSales", true);
                break;
            case 4:
                //商品销量，参数 false
                map.put("tkTotalSales", false);
                break;
        }
        //搜索商品
        request("goods/commodity/optional/searchGoods", map, callback);
    }

    public void popularSearches(ResultCallback callback) {
        request("searches/popular", null, callback);
    }
}
