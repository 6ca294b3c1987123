/*
 * Implements the activity-retained component. It keeps the application component, serves one
 * retained lifecycle object for its whole life through a DoubleCheck-wrapped provider, and hands
 * out ComponentBundle builders for activity components.
 */
package app.graphql2;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentImpl extends BaseComponentActivity {
    /**
     * Reference to this instance that is passed into each bundle, so the activity components built
     * from it can reach back to this retained component.
     */
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent applicationComponent;
    public Provider<ActivityRetainedLifecycle> componentProvider;

    /**
     * Builds a new RetainedLifecycleImpl on every get(). The cast to T is unchecked.
     */
    public static final class ComponentFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // getActivityRetainedLifecycle() reads through this wrapper, not through the factory directly.
        Provider<ActivityRetainedLifecycle> provider = DoubleCheck.provider(new ComponentFactory<>());
        this.componentProvider = provider;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck caches the first object the factory creates, so repeated calls return the
        // same RetainedLifecycleImpl for this component.
        return this.componentProvider.get();
    }

    @Override
    public final ComponentBundle activityComponentBuilder() {
        // Each call makes a new ComponentBundle, but every bundle shares this retained component
        // and the same application component.
        ActivityRetainedComponentImpl activityRetainedComponentImpl = this.self;
        AppComponent appComponentImpl = this.applicationComponent;
        return new ComponentBundle(appComponentImpl, activityRetainedComponentImpl);
    }
}
