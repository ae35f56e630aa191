package com.lornemex.ui;

public final class BuildConfig {
  public static final boolean debug = false;
  
  public static final String buildType = "release";
  
  public static final String applicationId = "com.example.ui";
}
