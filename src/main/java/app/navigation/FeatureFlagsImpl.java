package app.navigation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Each flag is read from snapshot state and cast to boolean. A non-Boolean value would throw on
 * read.
 */
public final class FeatureFlagsImpl implements FeatureFlags {
    public final ParcelableSnapshotMutableState loading = com.google.android.play.core.appupdate.d_2.v(false);
    public final ParcelableSnapshotMutableState paired = com.google.android.play.core.appupdate.d_2.v(false);
    public final ParcelableSnapshotMutableState visible = com.google.android.play.core.appupdate.d_2.v(false);

    /**
     * Delegates to the int constructor, which does nothing beyond field initialization.
     */
    public FeatureFlagsImpl() {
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
