package ui.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A component that has a {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Returns a {@link SavedStateRegistry} of the {@link SavedStateOwner}.
     *
     * @return {@link SavedStateRegistry} of this {@link SavedStateOwner}
     */
    SavedStateRegistry getSavedStateRegistry();
}
