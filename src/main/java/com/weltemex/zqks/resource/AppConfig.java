/*
 * Constants for the menu keys that callers pass to ResourceOpener.open, plus one account switch.
 * The keys are plain strings. ResourceOpener.open currently ignores them.
 */
package com.weltemex.zqks.resource;

/**
 * Keys of the menu entries opened through ResourceOpener, and the account switches.
 */
public class AppConfig {

    /**
     * Each value is the string form of its constant name in lower case.
     */
    public static final String SHARE_TO_FRIEND = "share_to_friend";
    public static final String MY_COLLECTION = "my_collection";
    public static final String FAN_LIST = "fan_list";
    public static final String FOOTPRINT = "footprint";
    public static final String FEEDBACK = "feedback";
    public static final String COOPERATION = "cooperation";
    public static final String ABOUT_US = "about_us";
    public static final String VIP_CENTER = "vip_center";
    public static final String QUESTION = "question";
    public static final String NOTICE = "notice";
    public static final String CUSTOMER_SERVICE = "customer_service";
    public static final String INVITE_RESOURCE = "invite_resource";

    /**
     * On: the verify-code page requests an SMS code from the server and the invite page shows the
     * super-code tips. Off: no code is requested and the verify-code page shows the tips instead.
     */
    public static boolean superCodeEnabled = true;
}
