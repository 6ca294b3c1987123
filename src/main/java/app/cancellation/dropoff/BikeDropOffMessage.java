/*
 * Supplies, as a singleton, the localized bike drop-off location message, which must be read
 * inside a Compose composition.
 */
package app.cancellation.dropoff;

import app.resources2.StringResources;
import app.runtime.CompositionHelpers;
import composeruntime.Composer;
import composeruntime.ComposerKt;
import composeruntime.ComposerKt.ComposeDefaultsHolder;

public final class BikeDropOffMessage extends androidx.datastore.preferences.protobuf.n_2 {
    public static final BikeDropOffMessage INSTANCE = new BikeDropOffMessage();

    @Override
    public final String x(Composer composer) {
        // Opens a composer group with a fixed key; the matching endGroup below must run before
        // returning, or the composer's group nesting goes out of step.
        composer.startGroup(-1711142907);
        ComposeDefaultsHolder defaults = ComposerKt.DEFAULTS;
        String stringResource = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_bike_step_location_message, composer);
        composer.endGroup();
        return stringResource;
    }
}
