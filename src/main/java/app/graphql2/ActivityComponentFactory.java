package app.graphql2;

import builders.ComponentBuilder;

/**
 * The field activityComponent holds the retained component, not an activity-level one.
 */
public final class ActivityComponentFactory implements ComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    public ActivityComponentFactory(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityRetainedComponent;
    }
}
