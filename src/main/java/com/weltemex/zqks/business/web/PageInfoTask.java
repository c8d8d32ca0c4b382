/*
 * Answers a bridge call with a JSON string of the previous screen's title and url from
 * PageInfoHolder, under the keys "title" and "url". A failed put is only printed, and complete
 * still runs with whatever was added, so the page always gets a reply.
 */
package com.weltemex.zqks.business.web;

import org.json.JSONException;
import org.json.JSONObject;

import com.weltemex.zqks.business.activity.PageInfoHolder;

import wendu.dsbridge.CompletionHandler;

class PageInfoTask implements Runnable {
    final BaseWebInterface webInterface;
    final CompletionHandler handler;

    PageInfoTask(BaseWebInterface webInterface, CompletionHandler handler) {
        this.webInterface = webInterface;
        this.handler = handler;
    }

    @Override
    public void run() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", PageInfoHolder.getInstance().getPreviousTitle());
            jsonObject.put("url", PageInfoHolder.getInstance().getPreviousScreenUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
    }
}
