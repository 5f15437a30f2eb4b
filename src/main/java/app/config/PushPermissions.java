/*
 * Holds the C2D message permission name as a string constant inside a nested Permission class.
 */
package app.config;

public final class PushPermissions {

    public static final class Permission {

        public static final String C2D_MESSAGE_PERMISSION = "com.green.vpn.permission.C2D_MESSAGE";
    }
}
