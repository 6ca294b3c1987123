/*
 * Keeps the application component given at construction and passes it to a new ServiceHolder on
 * each build(); the service setter returns this so calls can be chained.
 */
package app.graphql2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component over the application component.
 */
public final class SubcomponentBuilder implements ServiceComponentBuilder {
    /**
     * Final and set once, so every ServiceHolder this builder creates shares it.
     */
    public final AppComponent applicationComponent;

    public SubcomponentBuilder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public SubcomponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceHolder build() {
        return new ServiceHolder(applicationComponent);
    }
}
