package app.environment;

import app.notifications.Environment2;

/** Tells which server environment the app talks to. */
public interface EnvironmentProvider {
    Environment2 getEnvironment();
}
