/*
 * Lifecycle observer contract that adds start, restart and dispose operations.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestManager extends DefaultLifecycleObserver {
    void dispose();

    void restart();

    void start();
}
