/*
 * Bean classes with getters and setters so fastjson can fill them by property name. buttons stays
 * null when the JSON has no "buttons" key. ActionBarButtonView treats that as no buttons.
 */
package com.weltemex.zqks.business.web.actionbarbutton.data;

import java.util.List;

/**
 * Title bar buttons sent by a page (parsed with fastjson), e.g.
 * {"buttons":[{"text":"分享","callback":"onShareClick"}]}: each button shows text, and a tap runs
 * the page function named by callback.
 */
public class ActionBarButtonList {

    private List<ActionBarButton> buttons;

    public List<ActionBarButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<ActionBarButton> buttons) {
        this.buttons = buttons;
    }

    /**
     * Static, so fastjson can create it without an outer instance.
     */
    public static class ActionBarButton {
        private String text;
        private String callback;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }
}
