// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a session's settings.
package com.anchorfree.sdk;

import c.b.j.j.b_2;

import java.util.List;

public class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String country;
    public final String transport;
    public final b_2 rule;

    SessionConfig(a_2 builder) {
        reason = builder.reason;
        transports = builder.transports;
        country = builder.country;
        transport = builder.transport;
        rule = builder.rule;
    }

    public static class a_2 {
        String reason;
        List<String> transports;
        String country;
        String transport;
        b_2 rule;

        public a_2 b(String reason) {
            this.reason = reason;
            return this;
        }

        public a_2 c(List<String> transports) {
            this.transports = transports;
            return this;
        }

        public a_2 e(String country) {
            this.country = country;
            return this;
        }

        public a_2 d(String transport) {
            this.transport = transport;
            return this;
        }

        public a_2 a(b_2 rule) {
            this.rule = rule;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
