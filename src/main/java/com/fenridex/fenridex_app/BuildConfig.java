package com.fenridex.fenridex_app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.fenridex.fenridex_app";

  public static final String BUILD_TYPE = "debug";

  public static final String RAZORPAY_KEY_ID = "RAZORPAY_KEY_ID_PLACEHOLDER";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "1.3";
}
