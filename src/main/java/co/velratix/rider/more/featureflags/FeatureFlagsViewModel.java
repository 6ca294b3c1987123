package co.velratix.rider.more.featureflags;

import cache.ClearCacheAndRestart;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;

import featureflags.ObserveFlagsCoroutine;

import app.flags2.FeatureFlag;
import app.flags2.FlagState;
import flags.FlagStore;

import featureflags2.FlagRepository;
import featureflags2.InternalFeatureFlagProvider;

import java.util.Map;

import app.inject.providers.ClearCacheAndRestartUseCase;

import app.flow.ReduxViewModel;

/**
 * The state starts as null rather than an empty map, so observers must handle the case where no
 * flags are loaded yet.
 */
public final class FeatureFlagsViewModel extends ReduxViewModel<Map<FeatureFlag, ? extends FlagState>, String> {
    public final InternalFeatureFlagProvider flagRemote;
    public final FlagStore flagSource;
    public final ClearCacheAndRestart flagLocal;

    public FeatureFlagsViewModel(FlagRepository flagRepository, InternalFeatureFlagProvider internalFeatureFlagProvider, ClearCacheAndRestartUseCase clearCacheAndRestartUseCase) {
        super(null);
        // The field names do not follow the types. flagSource holds the repository, flagRemote
        // holds the internal provider, and flagLocal holds the clear-cache use case.
        this.flagSource = flagRepository;
        this.flagRemote = internalFeatureFlagProvider;
        this.flagLocal = clearCacheAndRestartUseCase;
        // The observer receives this, so all three fields are set before it is created.
        com.google.android.material.internal.a_2.T(n6_2.f(this), null, null, new ObserveFlagsCoroutine(this, null), 3);
    }
}
