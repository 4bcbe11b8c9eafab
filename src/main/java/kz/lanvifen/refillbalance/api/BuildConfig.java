package kz.lanvifen.refillbalance.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ONE_LINK_API_KEY = "YOUR_ONE_LINK_API_KEY";
  public static final String GOOGLE_MAPS_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
  public static final String LIBRARY_PACKAGE_NAME = "kz.lanvifen.refillbalance.api";
  public static final String BUILD_TYPE = "release";
}
