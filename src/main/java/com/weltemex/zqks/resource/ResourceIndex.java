/*
 * Builds the table that maps server paths to bundled asset files. init reads resource_index.json
 * once and copies each key and string value into resourceMap. Callers then look up a path with its
 * query removed.
 */
package com.weltemex.zqks.resource;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.utils.AssetReader;

import java.util.HashMap;
import java.util.Map;

/**
 * Server paths answered from a bundled asset instead of the network, e.g.
 * "tiku/home" -> "tiku_home.json". The index is the asset resource_index.json; paths not in it go
 * to the server.
 */
public class ResourceIndex {

    private static final String INDEX_ASSET = "resource_index.json";

    /**
     * Path without its query -> asset name.
     */
    public static Map<String, String> resourceMap = new HashMap<>();

    /**
     * If the asset is missing or empty, the map stays empty and every path goes to the server.
     */
    public static void init(Application application) {
        String text = AssetReader.readAsset(application, INDEX_ASSET);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        JSONObject index = JSON.parseObject(text);
        // Adds to the shared static map. Calling init again overwrites matching paths but keeps
        // the others.
        for (String path : index.keySet()) {
            resourceMap.put(path, index.getString(path));
        }
    }
}
