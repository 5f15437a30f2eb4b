// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a bypass rule.
package com.anchorfree.sdk;

import java.util.List;

public class TrafficRule {
    public final List<String> domains;

    TrafficRule(List<String> domains) {
        this.domains = domains;
    }

    public static class Builder {
        public static Builder bypass() {
            return new Builder();
        }

        /** The rule that lets these domains bypass the VPN. */
        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(domains);
        }
    }
}
