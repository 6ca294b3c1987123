/*
 * Enumerates the reasons that starting a pause can fail. Each constant keeps its GraphQL string in
 * rawValue, and the class also exposes the schema enum-type descriptor and an entries list.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum PauseStartError {
    BAD_CUSTOMER_STATE("BAD_CUSTOMER_STATE"),
    NOT_WITHIN_CANCELLATION_PERIOD("NOT_WITHIN_CANCELLATION_PERIOD"),
    SUBSCRIPTION_NOT_FOUND("SUBSCRIPTION_NOT_FOUND"),
    INVALID_PAUSED_UNTIL_DATE("INVALID_PAUSED_UNTIL_DATE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<PauseStartError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final PauseStartErrorCompanion Companion = new PauseStartErrorCompanion();
    /**
     * Lists the four schema error codes in declaration order; UNKNOWN__ is the fifth constant and
     * has no schema entry.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "PauseStartError", 
        kotlin.collections.CollectionsKt.listOf(new String[]{
            "BAD_CUSTOMER_STATE", 
            "NOT_WITHIN_CANCELLATION_PERIOD", 
            "SUBSCRIPTION_NOT_FOUND", 
            "INVALID_PAUSED_UNTIL_DATE"
        })
    );

    private final String rawValue;

    PauseStartError(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<PauseStartError> getEntries() {
        return entries;
    }

    /**
     * For any constant the returned string equals its name; for example, INVALID_PAUSED_UNTIL_DATE
     * gives "INVALID_PAUSED_UNTIL_DATE".
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class PauseStartErrorCompanion {
    }
}
