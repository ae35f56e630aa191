package com.example.ad;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.ad";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLED = true;
}
