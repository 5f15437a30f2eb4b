// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a result callback.
package c.b.n.a;

import c.b.n.d.r;

public interface c_2<T> {
    /** The result. */
    void a(T value);

    /** The failure. */
    void a(r error);
}
