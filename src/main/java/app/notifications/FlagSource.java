/*
 * Boolean flag contract with a setter, a getter and an observable state flow.
 */
package app.notifications;

import kotlinx.coroutines.flow.StateFlow;

public interface FlagSource {
    void setFlag(boolean value);

    StateFlow<Boolean> asFlow();

    boolean isFlag();
}
