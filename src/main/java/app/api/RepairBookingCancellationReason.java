/*
 * Lists why a repair booking is cancelled, with each constant storing its name as rawValue. The
 * Apollo EnumType descriptor is private and is exposed through a static accessor.
 */
package app.api;

public enum RepairBookingCancellationReason {
    NEED_BIKE("NEED_BIKE"),
    REPAIR_NOT_NEEDED("REPAIR_NOT_NEEDED"),
    FIXED_MYSELF("FIXED_MYSELF"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Four schema names are listed and UNKNOWN__ is left out, so getEntries has five constants
     * against four here.
     */
    private static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("RepairBookingCancellationReason", kotlin.collections.CollectionsKt.listOf(new String[]{"NEED_BIKE", "REPAIR_NOT_NEEDED", "FIXED_MYSELF", "OTHER"}));
    private final String rawValue;

    RepairBookingCancellationReason(String str) {
        this.rawValue = str;
    }

    /**
     * Returns the private descriptor to code outside the enum.
     */
    public static final com.apollographql.apollo3.api.EnumType access$getType$cp() {
        return type;
    }

    public static kotlin.enums.EnumEntries<RepairBookingCancellationReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
