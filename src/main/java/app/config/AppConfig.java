/*
 * Fixed build settings: a release, non-debug build with version code 3, version name "3.0" and an
 * empty flavor name.
 */
package app.config;

public final class AppConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.green.vpn";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR_NAME = "";

  public static final int VERSION_CODE = 3;

  public static final String VERSION_NAME = "3.0";
}
