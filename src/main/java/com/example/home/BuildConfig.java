package com.example.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.home";
  public static final String BUILD_TYPE = "release";
}
