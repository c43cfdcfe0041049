package com.xm.application;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xm.webapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xmngp";
  public static final int VERSION_CODE = 417000045;
  public static final String VERSION_NAME = "4.17.0-NGP";
  public static final String NEW_RELIC_TOKEN = "YOUR_NEW_RELIC_TOKEN";
  public static final boolean IS_NGP = true;
}
