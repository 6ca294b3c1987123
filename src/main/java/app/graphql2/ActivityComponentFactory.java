/*
 * Builds the view-model component. Callers set the saved state handle and view-model lifecycle
 * through fluent setters that return this builder, then call build, which creates a
 * ViewModelComponentImpl from the application component, the activity-retained component and the
 * stored handle.
 */
package app.graphql2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ActivityComponentFactory implements ViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    public ActivityComponentFactory(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityRetainedComponent;
    }

    /**
     * Filled by savedStateHandle and handed to build as is, so it is still null if build runs
     * before the setter.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ActivityComponentFactory savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ActivityComponentFactory viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build call makes a new component from whatever the fields hold at that moment.
        return new ViewModelComponentImpl(applicationComponent, activityComponent, savedStateHandle);
    }
}
