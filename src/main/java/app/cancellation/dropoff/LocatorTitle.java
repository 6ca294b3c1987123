/*
 * Defines a title resolved inside a Compose composition, with one bike variant that returns the
 * localized bike locator title as a singleton.
 */
package app.cancellation.dropoff;

import app.resources2.StringResources;
import app.runtime.CompositionHelpers;
import composeruntime.Composer;
import composeruntime.ComposerKt;
import composeruntime.ComposerKt.ComposeDefaultsHolder;

public abstract class LocatorTitle {
    /**
     * Takes the active composer because the string lookup goes through the composition.
     */
    public abstract String getTitle(Composer composer);

    public final static class BikeLocatorTitle extends LocatorTitle {
        public final static BikeLocatorTitle INSTANCE = new BikeLocatorTitle();

        @Override
        public final String getTitle(Composer composer) {
            // Wraps the lookup in a composer group with a fixed key; startGroup and endGroup must
            // pair up before the method returns.
            composer.startGroup(-287995099);
            ComposeDefaultsHolder defaults = ComposerKt.DEFAULTS;
            String stringResource = CompositionHelpers.stringResource(StringResources.locator_title_bike, composer);
            composer.endGroup();
            return stringResource;
        }
    }
}
