/*
 * Lists the two experience kinds plus UNKNOWN__. Each constant holds its GraphQL string in
 * rawValue, next to the schema enum-type descriptor and a read-only entries list.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum ExperienceType {
    EBIKE("EBIKE"),
    EMOPED("EMOPED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ExperienceType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ExperienceTypeCompanion Companion = new ExperienceTypeCompanion();
    /**
     * Lists only EBIKE and EMOPED, so UNKNOWN__ is a Java constant with no schema value here.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "ExperienceType", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"EBIKE", "EMOPED"})
    );

    private final String rawValue;

    ExperienceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<ExperienceType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class ExperienceTypeCompanion {
    }
}
