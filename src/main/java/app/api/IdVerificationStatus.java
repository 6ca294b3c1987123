/*
 * Enumerates ID verification states. Each constant stores its GraphQL string in rawValue, with the
 * schema enum-type descriptor and an entries list alongside.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum IdVerificationStatus {
    REQUESTED("REQUESTED"),
    PROCESSING("PROCESSING"),
    FAILED("FAILED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Four constants in declaration order, with UNKNOWN__ last at index 3.
     */
    private static final EnumEntries<IdVerificationStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final IdVerificationStatusCompanion Companion = new IdVerificationStatusCompanion();
    /**
     * Carries REQUESTED, PROCESSING and FAILED; UNKNOWN__ is a fourth Java constant without a
     * schema value.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "IdVerificationStatus", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"REQUESTED", "PROCESSING", "FAILED"})
    );

    private final String rawValue;

    IdVerificationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<IdVerificationStatus> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class IdVerificationStatusCompanion {
    }
}
