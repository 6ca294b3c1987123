/*
 * Keeps the application component given at construction and passes it to a new
 * ActivityRetainedComponentImpl on each build(); the setter returns this so calls can be chained.
 */
package app.graphql2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component over the application component.
 */
public final class FragmentBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Set once in the constructor, so every component this builder creates shares this one
     * application component.
     */
    public final AppComponent applicationComponent;

    public FragmentBuilder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
