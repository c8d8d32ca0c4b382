/*
 * Wraps the goods, collection, browsing-history and order endpoints as one-call helpers. Each
 * helper builds a path or a parameter map and hands it, with the caller's callback, to the request
 * or send method inherited from BaseApi. Save and delete calls go through send, and lookups such
 * as detail, search and paged lists go through request. Results reach the caller only through the
 * ResultCallback. Page numbers are passed through unchanged, and each call fixes its own page
 * size. goodsDetail is the only method that checks login state, which it does through
 * AccountManager.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.account.AccountManager;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsApi extends BaseApi {
    /**
     * Application context taken in the constructor, so this field holds no reference to a
     * shorter-lived Activity context.
     */
    private Context appContext;

    public GoodsApi(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    /**
     * Builds a paged map of 20 items per page, whereas the other paged calls in this class use 10.
     */
    public void materialGoods(long material_id, int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("materialId", material_id);
        params.put("pageNo", page);
        params.put("pageSize", 20);
    }

    /**
     * Chooses between the logged-in and not-logged-in detail endpoints on every call, using the
     * context field inherited from BaseApi, so a login change takes effect on the next call. The
     * id is appended to the query string as given.
     */
    public void goodsDetail(String id, ResultCallback callback) {
        //加载登录的商品详情
        if (AccountManager.getInstance().getAccountService().isLoggedIn(context)) {
            request("goods/commodity/optional/goodsDetail?id=" + id, null, callback);
        } else {
            //加载未登录的商品详情
            request("goods/commodity/optional/goodsDetailNotLogin?id=" + id, null, callback);
        }
    }

    public void shareGoods(String id, ResultCallback callback) {
        request("goods/commodity/optional/shareGoods?id=" + id, null, callback);
    }

    public void findGoods(HashMap params, ResultCallback callback) {
        request("goods/commodity/optional/findGoods", params, callback);
    }

    public void findAllMaterialGoods(HashMap params, ResultCallback callback) {
        request("goods/commodity/optional/findAllMateriaGoods", params, callback);
    }

    /**
     * pageNum goes straight into the query string with a fixed page size of 10, e.g. pageNum 2
     * gives admin/user/history?pageNum=2&pageSize=10.
     */
    public void userHistory(int pageNum, ResultCallback callback) {
        request("admin/user/history?pageNum=" + pageNum + "&pageSize=10", null, callback);
    }

    /**
     * Sends pageNo and shopName in the parameter map rather than the path, with a page size of 10.
     */
    public void shopGoods(int pageNo, String shopName, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("shopName", shopName);
        request("goods/commodity/optional/findShopAllCommodity", params, callback);
    }

    public void addCollection(String itemId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", itemId);
        send("app/mine/collection/save", params, callback);
    }

    /**
     * Joins the ids into one comma-separated string, e.g. ["7","9","12"] becomes "7,9,12" and a
     * one-item list becomes just that id. The list must hold at least one element, because get(0)
     * throws IndexOutOfBoundsException on an empty list.
     */
    public void deleteCollection(ArrayList<String> arrayList, ResultCallback callback) {
        String ids = "";
        ids += arrayList.get(0);
        if (arrayList.size() > 1) {
            for (int i = 1; i < arrayList.size(); i++) {
                ids += ("," + arrayList.get(i));
            }
        }

        HashMap params = new HashMap();
        params.put("ids", ids);
        send("app/mine/collection/delete", params, callback);
    }

    /**
     * Builds the ids string the same way as deleteCollection, so the list must also be non-empty
     * here, then hands it to send with the history delete path.
     */
    public void deleteHistory(ArrayList<String> arrayList, ResultCallback callback) {
        String ids = "";
        ids += arrayList.get(0);
        if (arrayList.size() > 1) {
            for (int i = 1; i < arrayList.size(); i++) {
                ids += ("," + arrayList.get(i));
            }
        }

        HashMap params = new HashMap();
        params.put("ids", ids);
        send("admin/user/history/delete", params, callback);
    }

    public void saveHistory(String commodityId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("commodityId", commodityId);
        send("admin/user/history/save", params, callback);
    }

    /**
     * Puts paging in the URL as pageNum, whereas collectionList targets the same path with pageNo
     * in the parameter map.
     */
    public void collectionPage(int pageNum, ResultCallback callback) {
        request("app/mine/collection?pageNum=" + pageNum + "&pageSize=10", null, callback);
    }

    public void collectionList(int pageNo, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        request("app/mine/collection", params, callback);
    }

    public void similarGoods(String id, ResultCallback callback) {
        request("goods/commodity/optional/similarGoods/" + id, null, callback);
    }

    public void youLikeGoods(ResultCallback callback) {
        request("goods/commodity/optional/youLike", null, callback);
    }

    /**
     * tkStatus is concatenated into the query string as given, and a null value becomes the text
     * "null" through Java string concatenation.
     */
    public void orderList(int pageNum, String tkStatus, ResultCallback callback) {
        request("goods/order/mine?pageNum=" + pageNum + "&pageSize=10&tkStatus=" + tkStatus, null, callback);
    }
}
