package app.graphql2;

/**
 * Immutable pair returned by ActivityRetainedComponentImpl.b(). Both references are fixed at
 * construction.
 */
public final class ComponentBundle {
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ComponentBundle(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
