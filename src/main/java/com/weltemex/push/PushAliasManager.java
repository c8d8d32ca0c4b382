/*
 * Wraps TagAliasHelper for the login lifecycle. Each call raises the shared
 * TagAliasHelper.sequence and then hands a request numbered with it to the singleton, so every
 * JPush request carries its own number.
 */
package com.weltemex.push;

import android.content.Context;

/**
 * The JPush alias of a device is the phone number of its user, so pushes can be sent to a user.
 */
public class PushAliasManager {

    /**
     * Sets the alias, e.g. at startup for the stored user.
     */
    public static void setAlias(Context context, String alias) {
        TagAliasHelper.sequence++;
        TagAliasHelper.getInstance().handleAction(context, TagAliasHelper.sequence,
                new TagAliasHelper.TagAliasAction(TagAliasHelper.ACTION_SET, alias));
    }

    /**
     * On login: the phone becomes the alias and is also given to JPush as the mobile number.
     */
    public static void bindAlias(Context context, String phone) {
        setAlias(context, phone);
        // The mobile number goes out under its own sequence, one above the alias request's. For
        // example, if sequence starts at 1, the alias is sent at 2 and the number at 3.
        TagAliasHelper.sequence++;
        TagAliasHelper.getInstance().setMobileNumber(context, TagAliasHelper.sequence, phone);
    }

    /**
     * On logout: the device no longer answers to the user's phone.
     */
    public static void unbindPhone(Context context, String phone) {
        // The phone is only cached and logged with the delete action, because handleAction sends
        // an empty alias for ACTION_DELETE.
        TagAliasHelper.sequence++;
        TagAliasHelper.getInstance().handleAction(context, TagAliasHelper.sequence,
                new TagAliasHelper.TagAliasAction(TagAliasHelper.ACTION_DELETE, phone));
    }
}
