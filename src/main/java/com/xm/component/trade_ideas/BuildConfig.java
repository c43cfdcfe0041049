package com.xm.component.trade_ideas;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APP_ID = "xm";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";
  public static final String FLAVOR_HMS = "hms";
  public static final String FLAVOR_PRODUCTION = "production";
  public static final String FLAVOR_XMTD = "xmtd";
  public static final String FLAVOR_XMCLONE = "xmclone";
  public static final String FLAVOR_XMNGP = "xmngp";
  public static final String FLAVOR_XMCLONE_CONNECT = "xmclone_connect";
  public static final String LIBRARY_PACKAGE_NAME = "com.xm.component.trade_ideas";
}
