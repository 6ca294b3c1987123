/*
 * Temperature unit choices, each carrying the string key that SetTemperatureUnitsSuspend stores.
 * getEntries returns a list built once from values(), in declaration order: METRIC, then IMPERIAL.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TemperatureUnits {
    METRIC("metric"),
    IMPERIAL("Imperial");

    public static final Companion Companion = new Companion();
    private final String key;

    public static final class Companion {
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TemperatureUnits> getEntries() {
        return $ENTRIES;
    }

    private TemperatureUnits(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
