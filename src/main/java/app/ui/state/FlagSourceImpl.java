package app.ui.state;

import app.flows.StateFlows;
import app.notifications.FlagSource;
import app.streams.MutableStateFlow;
import app.streams.SourceFlow;

public final class FlagSourceImpl implements FlagSource {
    /**
     * Starts false, so isFlag returns false until setFlag is first called.
     */
    public final MutableStateFlow flagState = StateFlows.create(Boolean.FALSE);

    @Override
    public void setFlag(boolean value) {
        this.flagState.setValue(Boolean.valueOf(value));
    }

    @Override
    public SourceFlow asFlow() {
        return com.google.android.material.internal.a_2.j(this.flagState);
    }

    @Override
    public boolean isFlag() {
        return ((Boolean) this.flagState.getValue()).booleanValue();
    }
}
