// A stand-in for the Crowdin SDK's CrowdinConfig (not served): holds the settings its Builder is given.
package com.crowdin.platform;

import com.crowdin.platform.data.model.AuthConfig;
import com.crowdin.platform.data.remote.NetworkType;

public final class CrowdinConfig {
    public String sourceLanguage;
    public boolean realTimeUpdates;
    public String distributionHash;
    public NetworkType networkType;
    public long updateInterval;
    public boolean screenshotEnabled;
    public AuthConfig authConfig;

    public static final class Builder {
        private final CrowdinConfig config = new CrowdinConfig();

        public Builder withSourceLanguage(String sourceLanguage) {
            config.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder withRealTimeUpdates() {
            config.realTimeUpdates = true;
            return this;
        }

        public Builder withDistributionHash(String distributionHash) {
            config.distributionHash = distributionHash;
            return this;
        }

        public Builder withNetworkType(NetworkType networkType) {
            config.networkType = networkType;
            return this;
        }

        public Builder withUpdateInterval(long updateInterval) {
            config.updateInterval = updateInterval;
            return this;
        }

        public Builder withScreenshotEnabled() {
            config.screenshotEnabled = true;
            return this;
        }

        public Builder withAuthConfig(AuthConfig authConfig) {
            config.authConfig = authConfig;
            return this;
        }

        /**
         * This stub returns the config without checking any setting, whereas the Crowdin SDK's
         * build throws an exception when the distribution hash is empty.
         */
        public CrowdinConfig build() {
            return config;
        }
    }
}
