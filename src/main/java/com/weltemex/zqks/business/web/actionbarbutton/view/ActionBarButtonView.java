/*
 * Shows a page's title bar buttons as a horizontal row of text views. Each tap evaluates the
 * button's callback in the given WebView. The first setButtons call attaches the view to the
 * container. Every call clears the old buttons before adding new ones, so the row always matches
 * the latest list.
 */
package com.weltemex.zqks.business.web.actionbarbutton.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.ObservableWebView;
import com.weltemex.zqks.business.web.WebViewHelper;
import com.weltemex.zqks.business.web.actionbarbutton.data.ActionBarButtonList;

/**
 * The row of a page's title bar buttons. It puts itself into the bar's menu container on first
 * use; each setButtons replaces the buttons shown. A tap runs the button's callback in the page.
 */
public class ActionBarButtonView extends LinearLayout {

    public ActionBarButtonView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setButtons(ActionBarButtonList buttonList, LinearLayout container, final ObservableWebView webView) {
        // Attaches the view only once. Later calls with a different container leave it where it
        // is.
        if (getParent() == null) {
            container.addView(this, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cleared before the null check, so a null list or null buttons empties the row.
        removeAllViews();
        if (buttonList == null || buttonList.getButtons() == null) {
            return;
        }

        // Ten dp of horizontal padding on each side of every button, and none vertically.
        int padding = ScreenUtils.dpToPx(10);
        for (final ActionBarButtonList.ActionBarButton button : buttonList.getButtons()) {
            TextView buttonView = new TextView(getContext());
            buttonView.setText(button.getText());
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            buttonView.setGravity(Gravity.CENTER);
            buttonView.setPadding(padding, 0, padding, 0);
            // DelayClickListener delivers taps through onDelayClick.
            buttonView.setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View view) {
                    // With callback "onShareClick" this runs "javascript:onShareClick()". That
                    // calls the page function with no arguments.
                    WebViewHelper.evaluateJs(webView, "javascript:" + button.getCallback() + "()");
                }
            });
            addView(buttonView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
