package com.weltemex.zqks.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltemex.zqks.business";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 120;
  public static final String VERSION_NAME = "1.2.0";
  public static final java.lang.String SERVER_URL = "https://api.example:8085/";
  public static final java.lang.String MOBILE_URL = "https://mobile.example/";
  public static final java.lang.String PRODUCT_ID = "1";
  public static final java.lang.String PRODUCT_CODE = "zqks";
  public static final java.lang.String MOBILE_URL_ALT = "https://mobile.example/";
  public static final java.lang.String SERVER_URL_ALT = "https://api.example:8085/";
  public static final Integer APP_ID = 181504;
  public static final Integer PLATFORM = 2;
}
