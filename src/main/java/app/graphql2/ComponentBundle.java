/*
 * Builds activity components: it carries the application and activity-retained components, and
 * build wraps them in a new MainActivityInjectorFactory.
 */
package app.graphql2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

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
        return new MainActivityInjectorFactory(applicationComponent, activityRetainedComponent);
    }
}
