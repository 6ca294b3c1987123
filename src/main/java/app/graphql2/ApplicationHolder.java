/*
 * Holds the application component in a single final field set at construction.
 */
package app.graphql2;

public final class ApplicationHolder {
    public final AppComponent applicationComponent;

    public ApplicationHolder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
