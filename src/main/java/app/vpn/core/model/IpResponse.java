/*
 * Gson fills ip by reflection from the reply's field of the same name; it stays null if that field
 * is missing.
 */
package app.vpn.core.model;

/**
 * The IP lookup's answer, {"ip": ...}.
 */
public class IpResponse {
    private String ip;

    public String getIp() {
        return ip;
    }
}
