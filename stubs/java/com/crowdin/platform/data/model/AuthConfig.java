// A stand-in for the Crowdin SDK's AuthConfig (not served): the OAuth client credentials.
package com.crowdin.platform.data.model;

public final class AuthConfig {
    public final String clientId;
    public final String clientSecret;
    public final String organizationName;

    public AuthConfig(String clientId, String clientSecret, String organizationName) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.organizationName = organizationName;
    }
}
