// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): reads credentials.
package c.b.n.b;

import c.b.f.a.f.d;

public class a_2 {
    /** The credentials' country. */
    public static String b(d credentials) {
        return credentials.country;
    }
}
