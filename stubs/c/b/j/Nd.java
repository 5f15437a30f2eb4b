// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): the SDK's entry point.
// It keeps in memory whether the user is signed in, the state and the session; callbacks answer at once.
package c.b.j;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

public class Nd {
    private static final Nd instance = new Nd();

    boolean signedIn;
    db state = db.IDLE;
    Gd session;
    private final Vd vpn = new Vd(this);

    public static Nd b() {
        return instance;
    }

    /** The running session, or an error when there is none. */
    public static void b(c_2<Gd> callback) {
        if (instance.session == null) {
            callback.a(new r("No running session"));
        } else {
            callback.a(instance.session);
        }
    }

    /** The VPN state. */
    public static void c(c_2<db> callback) {
        callback.a(instance.state);
    }

    /** Signs in anonymously. */
    public void a(c_2<j> callback) {
        signedIn = true;
        callback.a(new j());
    }

    /** Signed in or not. */
    public void e(c_2<Boolean> callback) {
        callback.a(signedIn);
    }

    /** The VPN. */
    public Vd d() {
        return vpn;
    }
}
