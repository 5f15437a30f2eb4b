// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a bypass rule.
package c.b.j.j;

import java.util.List;

public class b_2 {
    public final List<String> domains;

    b_2(List<String> domains) {
        this.domains = domains;
    }

    public static class b_3 {
        public static b_3 b() {
            return new b_3();
        }

        /** The rule that lets these domains bypass the VPN. */
        public b_2 a(List<String> domains) {
            return new b_2(domains);
        }
    }
}
