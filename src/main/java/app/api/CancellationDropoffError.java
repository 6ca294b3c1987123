/*
 * Enumerates the error codes for a cancellation dropoff. Each constant stores its GraphQL string
 * in rawValue, and the class also holds the schema enum-type descriptor and a read-only entries
 * list.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum CancellationDropoffError {
    NOT_WITHIN_CANCELLATION_PERIOD("NOT_WITHIN_CANCELLATION_PERIOD"),
    SUBSCRIPTION_PAST_DUE("SUBSCRIPTION_PAST_DUE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values() after the constants exist, so it holds all four constants in declaration
     * order, with UNKNOWN__ last.
     */
    private static final EnumEntries<CancellationDropoffError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CancellationDropoffErrorCompanion Companion = new CancellationDropoffErrorCompanion();
    /**
     * Names the three schema values and leaves UNKNOWN__ out.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "CancellationDropoffError", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"NOT_WITHIN_CANCELLATION_PERIOD", "SUBSCRIPTION_PAST_DUE", "OTHER"})
    );

    private final String rawValue;

    CancellationDropoffError(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<CancellationDropoffError> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class CancellationDropoffErrorCompanion {
    }
}
