/*
 * Provider holding configuration storage, kept through its AppConfigSource type in one public
 * final field.
 */
package app.auth.config;

import app.config.AppConfigSource;
import app.ui.state.ConfigurationStorage;

import apollo.Provider;

public final class AuthSettingsProvider implements Provider {
    public final AppConfigSource settings;

    public AuthSettingsProvider(final ConfigurationStorage settings) {
        this.settings = settings;
    }
}
