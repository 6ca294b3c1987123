/*
 * Declares the two-member TelriMexSummaryItem union; building it initializes
 * TelriMexSummaryPrimaryItemDescriptor and TelriMexSummarySecondaryItem first.
 */
package app.api;

public final class TelriMexSummaryItemDescriptor {
    public static final com.apollographql.apollo3.api.UnionType telriMexSummaryItem = new com.apollographql.apollo3.api.UnionType(
        "TelriMexSummaryItem",
        TelriMexSummaryPrimaryItemDescriptor.telriMexSummaryPrimaryItem,
        TelriMexSummarySecondaryItem.descriptor
    );
}
