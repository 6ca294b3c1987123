package app.graphql2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The field activityComponent holds the retained component, not an activity-level one.
 */
public final class ActivityComponentFactory implements ViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    public ActivityComponentFactory(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentFactory savedStateHandle(SavedStateHandle savedStateHandle) {
        return this;
    }

    @Override
    public ActivityComponentFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(applicationComponent, activityComponent, applicationComponent.getContextProvider().get());
    }
}
