package ride;

import enums.EnumEntries;
import app.runtime.CompositionHelpers;

public enum RideEvent {
    RideStarted,
    RideEnded;

    /**
     * Built once at class init from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = CompositionHelpers.enumEntries(values());

    public static EnumEntries<RideEvent> getEntries() {
        return $ENTRIES;
    }
}
