/*
 * Build constants for the account module: package name, release build type, no flavor, debug off,
 * and version 120 named 1.2.0.
 */
package com.weltemex.zqks.account;

public final class AccountBuildConfig {
    public static final String PACKAGE_NAME = "com.weltemex.zqks.account";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 120;
    public static final String VERSION_NAME = "1.2.0";
}
