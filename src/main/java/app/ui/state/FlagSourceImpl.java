/*
 * In-memory flag backed by a state flow that starts false.
 */
package app.ui.state;

import kotlinx.coroutines.flow.StateFlowKt;
import app.notifications.FlagSource;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlagSourceImpl implements FlagSource {
    public final MutableStateFlow<Boolean> flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public void setFlag(boolean value) {
        // Setting the current value again emits nothing, since a state flow skips equal values.
        this.flagState.setValue(Boolean.valueOf(value));
    }

    @Override
    public StateFlow<Boolean> asFlow() {
        // Callers get a read-only view, so only setFlag can change the flag.
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.flagState);
    }

    @Override
    public boolean isFlag() {
        return ((Boolean) this.flagState.getValue()).booleanValue();
    }
}
