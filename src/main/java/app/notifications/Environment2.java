/*
 * Two environments, each carrying an integer code; the codes 0 and 1 coincide with the ordinals,
 * but getCode reads the stored field, not ordinal().
 */
package app.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment2 {
    Development(0),
    Production(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    private Environment2(int code) {
        this.code = code;
    }

    public static EnumEntries<Environment2> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
