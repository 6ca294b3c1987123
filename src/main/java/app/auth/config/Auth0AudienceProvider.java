/*
 * Resolves the Auth0 audience per environment: Development yields a fixed development value at
 * once, and Production reads the AUTH0_AUDIENCE entry from the injected config source and returns
 * whatever that suspending call returns.
 */
package app.auth.config;

import app.auth2.AuthZeroNetworkSource;
import app.config.AppConfigKey;
import app.config.AppConfigSource;
import app.notifications.Environment2;

import kotlin.coroutines.Continuation;

public final class Auth0AudienceProvider implements AuthZeroNetworkSource {
    public final AppConfigSource settings;

    public final Object getAudience(final Environment2 environment, final Continuation<? super String> continuation) {
        switch (environment) {
            case Development:
                return AppConfigKey.AUTH0_AUDIENCE.getDevelopmentValue();
            case Production: {
                final AppConfigKey audienceKey = AppConfigKey.AUTH0_AUDIENCE;
                return this.settings.readValue(audienceKey, continuation);
            }
            // Any other constant ends here with IllegalArgumentException; a null environment
            // throws NullPointerException at the switch.
            default:
                throw new IllegalArgumentException("Unhandled Environment " + environment);
        }
    }

    public Auth0AudienceProvider(final AppConfigSource settings) {
        this.settings = settings;
    }
}
