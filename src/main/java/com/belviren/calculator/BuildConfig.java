package com.belviren.calculator;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.belviren.calculator";
   public static final String BUILD_TYPE = "release";
   public static final int VERSION_CODE = 5;
   public static final String VERSION_NAME = "1.2.0";
}
