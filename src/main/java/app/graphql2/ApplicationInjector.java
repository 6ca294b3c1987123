/*
 * Declares the hook that injects dependencies into the rider application object.
 */
package app.graphql2;

import co.velratix.rider.RiderApplication;

public interface ApplicationInjector {
    void injectApplication(RiderApplication riderApplication);
}
