// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): its exception.
package c.b.n.d;

public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
