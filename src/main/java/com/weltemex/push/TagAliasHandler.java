/*
 * Re-issues push tag/alias work that was posted with a delay for a TagAliasHelper. A message whose
 * what is DELAY_SEND_ACTION carries a TagAliasAction, and one whose what is 2 carries a mobile
 * number string. Both paths raise the helper's static sequence counter, store the payload in the
 * helper's actionCache under that number, and then call back into the helper with its context. A
 * payload of the wrong type is logged and dropped.
 */
package com.weltemex.push;

import android.os.Handler;
import android.os.Message;

/**
 * Re-sends delayed tag/alias actions (what == 1) and mobile number requests (what == 2).
 */
class TagAliasHandler extends Handler {
    final TagAliasHelper owner;

    TagAliasHandler(TagAliasHelper helper) {
        this.owner = helper;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == TagAliasHelper.DELAY_SEND_ACTION) {
            if (message.obj == null || !(message.obj instanceof TagAliasHelper.TagAliasAction)) {
                PushLogger.warn("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                return;
            }
            PushLogger.info("JIGUANG-TagAliasHelper", "on delay time");
            // Raising the shared static counter first gives this retry a fresh key, and that same
            // value keys both the cache entry and the re-issued call.
            TagAliasHelper.sequence++;
            TagAliasHelper.TagAliasAction action = (TagAliasHelper.TagAliasAction) message.obj;
            this.owner.actionCache.put(TagAliasHelper.sequence, action);
            // With no context the payload stays cached under the new sequence, but nothing is
            // sent.
            if (this.owner.context != null) {
                this.owner.handleAction(this.owner.context, TagAliasHelper.sequence, action);
            } else {
                PushLogger.error("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
            }
        } else if (what != 2) {
        } else {
            if (message.obj == null || !(message.obj instanceof String)) {
                PushLogger.warn("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                return;
            }
            PushLogger.info("JIGUANG-TagAliasHelper", "retry set mobile number");
            TagAliasHelper.sequence++;
            String mobileNumber = (String) message.obj;
            this.owner.actionCache.put(TagAliasHelper.sequence, mobileNumber);
            if (this.owner.context != null) {
                this.owner.setMobileNumber(this.owner.context, TagAliasHelper.sequence, mobileNumber);
            } else {
                PushLogger.error("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
            }
        }
    }
}
