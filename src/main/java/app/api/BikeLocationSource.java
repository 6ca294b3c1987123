/*
 * Lists where a bike location comes from, phone or lock. Each constant's rawValue equals its name,
 * and an Apollo EnumType descriptor sits alongside.
 */
package app.api;

public enum BikeLocationSource {
    PHONE("PHONE"),
    LOCK("LOCK"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() in declaration order, so getEntries returns three constants while
     * the EnumType lists only two.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("BikeLocationSource", kotlin.collections.CollectionsKt.listOf(new String[]{"PHONE", "LOCK"}));
    private final String rawValue;

    BikeLocationSource(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<BikeLocationSource> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
