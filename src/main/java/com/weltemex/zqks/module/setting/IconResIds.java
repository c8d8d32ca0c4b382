/*
 * Holds five int values in a fixed order in a public static array, read by index.
 */
package com.weltemex.zqks.module.setting;

public class IconResIds {


    public static int[] ids = {
            2131165357,
            2131165358,
            2131165359,
            2131165360,
            2131165361
    };
}
