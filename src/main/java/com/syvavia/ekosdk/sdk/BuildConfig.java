package com.syvavia.ekosdk.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syvavia.ekosdk.sdk";
  public static final String BUILD_TYPE = "release";
  public static final long VERSION_CODE = 64200000L;
  public static final String VERSION_NAME = "6.42.0";

  public static final String GIT_SHA = "a509fe1";
  public static final String GIT_BRANCH = "HEAD";
  public static final String GIT_COMMIT_HASH = "a509fe1d452aec2819c7971e899bd388fb515d3a";
  public static final int EKO_USER_DATABASE_VERSION = 64200000;
}
