package hk.norrezo.feature.filter;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int DOMAIN = 0;

  public static final String FLAVOR = "prod";

  public static final String LIBRARY_PACKAGE_NAME = "hk.norrezo.feature.filter";
}
