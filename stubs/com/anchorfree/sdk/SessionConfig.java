// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a session's settings.
package com.anchorfree.sdk;

import java.util.List;

public class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String country;
    public final String transport;
    public final TrafficRule rule;

    SessionConfig(Builder builder) {
        reason = builder.reason;
        transports = builder.transports;
        country = builder.country;
        transport = builder.transport;
        rule = builder.rule;
    }

    public static class Builder {
        String reason;
        List<String> transports;
        String country;
        String transport;
        TrafficRule rule;

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withTransports(List<String> transports) {
            this.transports = transports;
            return this;
        }

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder addRule(TrafficRule rule) {
            this.rule = rule;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
