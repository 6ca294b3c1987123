/*
 * Backs the feature flags screen, whose state maps each FeatureFlag to its FlagState. The state
 * begins as null. At construction the view model launches ObserveFlagsCoroutine in its own scope
 * and passes itself in. The three fields keep the flag repository, the internal flag provider and
 * a suspend action.
 */
package co.velratix.rider.more.featureflags;

import androidx.lifecycle.ViewModelKt;

import featureflags.ObserveFlagsCoroutineKt;

import app.flags2.FeatureFlag;
import app.flags2.FlagState;
import app.flags2.FeatureFlags;

import featureflags2.FlagRepository;
import featureflags2.InternalFeatureFlagProvider;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coroutines.SuspendAction;

import app.flow.ReduxViewModel;

public final class FeatureFlagsViewModel extends ReduxViewModel<Map<FeatureFlag, ? extends FlagState>, String> {
    public final InternalFeatureFlagProvider flagRemote;
    public final FeatureFlags flagSource;
    public final SuspendAction flagLocal; // ClearCacheAndRestartUseCase

    public FeatureFlagsViewModel(FlagRepository flagRepository, InternalFeatureFlagProvider internalFeatureFlagProvider, SuspendAction clearCacheAndRestartUseCase) {
        // With a null initial state, readers must handle the map being absent until something sets
        // one.
        super(null);
        this.flagSource = flagRepository;
        this.flagRemote = internalFeatureFlagProvider;
        this.flagLocal = clearCacheAndRestartUseCase;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveFlagsCoroutineKt.ObserveFlagsCoroutine(this, continuation));
    }
}
