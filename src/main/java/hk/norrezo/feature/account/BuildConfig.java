package hk.norrezo.feature.account;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "hk.norrezo.feature.account";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int DOMAIN = 0;
}
