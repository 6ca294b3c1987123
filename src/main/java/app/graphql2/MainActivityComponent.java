/*
 * Declares the hook that injects dependencies into the main activity.
 */
package app.graphql2;

import co.velratix.rider.MainActivity;

public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
