package app.graphql2;

/**
 * Wraps the application component in a final field, like ApplicationHolder.
 */
public final class ServiceHolder {
    public final AppComponent applicationComponent;

    public ServiceHolder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
