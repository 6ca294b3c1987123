/*
 * Gives why a repair booking failed, unable to locate or other. Each rawValue equals the
 * constant's name, and the enum carries an Apollo EnumType descriptor.
 */
package app.api;

public enum RepairBookingFailureReason {
    UNABLE_TO_LOCATE("UNABLE_TO_LOCATE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Two schema names go to EnumType; UNKNOWN__, declared last, appears only in the three-entry
     * list from getEntries.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("RepairBookingFailureReason", kotlin.collections.CollectionsKt.listOf(new String[]{"UNABLE_TO_LOCATE", "OTHER"}));
    private final String rawValue;

    RepairBookingFailureReason(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<RepairBookingFailureReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
