/*
 * Expiry choices whose constant names and stored hour values agree: hours_24 holds 24, hours_48
 * holds 48 and hours_72 holds 72.
 */
package repair.tutorial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpiryHours {
    hours_24(24),
    hours_48(48),
    hours_72(72);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int hours;

    private ExpiryHours(int hours) {
        this.hours = hours;
    }

    public static EnumEntries<ExpiryHours> getEntries() {
        return $ENTRIES;
    }

    public final int getHours() {
        return this.hours;
    }
}
