package com.lanrotra.gearsqhse;

public final class BuildConfig
{
  public static final String APPLICATION_ID = "com.lanrotra.gearsqhse";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.5.2";
  public static final int VERSION_CODE = 53;
}
