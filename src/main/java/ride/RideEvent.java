/*
 * Enumerates the start and end events of a ride, with a cached list of entries.
 */
package ride;

import kotlin.enums.EnumEntries;

public enum RideEvent {
    RideStarted,
    RideEnded;

    private static final EnumEntries<RideEvent> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RideEvent> getEntries() {
        return $ENTRIES;
    }
}
