package di;

import app.inject.providers.CompanionModule;
import app.inject.providers.SystemModule;
import app.navigation.NavGraphs;

/**
 * The module instances Hilt_RiderApplication hands to AppComponent; one left unset gets a default
 * instance there.
 */
public final class AppComponentBuilder {
    public SystemModule authLoginInput;
    public CompanionModule deviceSessionInput;
    public NavGraphs navGraphsInput;
}
