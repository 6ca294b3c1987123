package app.graphql2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Immutable pair returned by ActivityRetainedComponentImpl.b(). Both references are fixed at
 * construction.
 */
public final class ComponentBundle implements ActivityComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ComponentBundle(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ComponentBundle activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // By name while MainActivity's chain (MainActivityInjectorFactory, ViewModelComponentImpl and
        // every screen they name) is still out of the build; a direct constructor call once it is in.
        try {
            return (ActivityComponent) Class.forName("app.graphql2.MainActivityInjectorFactory")
                    .getConstructor(AppComponent.class, ActivityRetainedComponentImpl.class)
                    .newInstance(applicationComponent, activityRetainedComponent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MainActivityInjectorFactory is not in the build", e);
        }
    }
}
