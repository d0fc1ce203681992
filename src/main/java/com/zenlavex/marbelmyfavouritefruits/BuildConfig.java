package com.zenlavex.marbelmyfavouritefruits;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenlavex.marbelmyfavouritefruits";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.0.2";
  public static final int VERSION_CODE = 508;
}
