// A stand-in for the Uber rides SDK's SessionConfiguration (not served): holds what its Builder is given.
package com.uber.sdk.core.client;

import com.uber.sdk.core.auth.Scope;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionConfiguration {
    public enum Environment {
        PRODUCTION, SANDBOX
    }

    private final String clientId;
    private final Collection<Scope> scopes;
    private final Environment environment;

    private SessionConfiguration(String clientId, Collection<Scope> scopes, Environment environment) {
        this.clientId = clientId;
        this.scopes = scopes;
        this.environment = environment;
    }

    public String getClientId() {
        return clientId;
    }

    public Collection<Scope> getScopes() {
        return scopes;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public static final class Builder {
        private String clientId;
        private Collection<Scope> scopes = new ArrayList<>();
        private Environment environment = Environment.PRODUCTION;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setScopes(Collection<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Builds even when no client id was set, so getClientId gives null; the SDK's builder
         * rejects a missing client id instead.
         */
        public SessionConfiguration build() {
            return new SessionConfiguration(clientId, scopes, environment);
        }
    }
}
