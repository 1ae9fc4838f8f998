package hk.norrezo.loader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "hk.norrezo.loader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final boolean DEBUG_lOADER = false;
}
