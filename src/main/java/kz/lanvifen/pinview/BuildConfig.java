package kz.lanvifen.pinview;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "kz.lanvifen.pinview";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String GOOGLE_MAPS_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
  public static final String ONE_LINK_API_KEY = "YOUR_ONE_LINK_API_KEY";
}
