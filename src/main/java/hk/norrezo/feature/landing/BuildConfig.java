package hk.norrezo.feature.landing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "hk.norrezo.feature.landing";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int DOMAIN = 0;
}
