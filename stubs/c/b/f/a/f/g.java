// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a VPN server.
package c.b.f.a.f;

public class g {
    private final String address;

    public g(String address) {
        this.address = address;
    }

    /** The server's address. */
    public String a() {
        return address;
    }
}
