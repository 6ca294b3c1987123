/*
 * Supplies, as a singleton, the localized moped drop-off location message, which must be read
 * inside a Compose composition.
 */
package app.cancellation.dropoff;

import app.resources2.StringResources;
import app.runtime.CompositionHelpers;
import composeruntime.Composer;
import composeruntime.ComposerKt;
import composeruntime.ComposerKt.ComposeDefaultsHolder;

public final class MopedCancellationMessage extends androidx.datastore.preferences.protobuf.n_2 {
    public static final MopedCancellationMessage INSTANCE = new MopedCancellationMessage();

    @Override
    public final String x(Composer composer) {
        // Opens a composer group with its own fixed key; the endGroup below closes it before the
        // string is returned, keeping the composer's groups balanced.
        composer.startGroup(634958501);
        ComposeDefaultsHolder defaults = ComposerKt.DEFAULTS;
        String stringResource = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_location_message, composer);
        composer.endGroup();
        return stringResource;
    }
}
