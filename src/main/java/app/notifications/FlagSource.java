package app.notifications;

import app.streams.SourceFlow;

/**
 * A single boolean that can be set, read, or observed as a flow.
 */
public interface FlagSource {
    void setFlag(boolean value);

    SourceFlow asFlow();

    boolean isFlag();
}
