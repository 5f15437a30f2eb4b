// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a completion callback.
package c.b.n.a;

import c.b.n.d.r;

public interface e_2 {
    void complete();

    void a(r error);
}
