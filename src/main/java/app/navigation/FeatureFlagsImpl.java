/*
 * Backs the three flags with Compose snapshot states that start false, so composables reading the
 * getters recompose when a state's value is set.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FeatureFlagsImpl implements FeatureFlags {
    /**
     * Structural equality means setting the same value again is not treated as a change.
     */
    public final MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> paired = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public FeatureFlagsImpl() {
        // The no-argument constructor delegates to the int one, which ignores its argument.
        this(0);
    }

    @Override
    public final boolean isLoading() {
        return (boolean) this.loading.getValue();
    }

    @Override
    public final boolean isPaired() {
        return (boolean) this.paired.getValue();
    }

    @Override
    public final boolean isVisible() {
        return (boolean) this.visible.getValue();
    }

    public FeatureFlagsImpl(int i) {
    }
}
