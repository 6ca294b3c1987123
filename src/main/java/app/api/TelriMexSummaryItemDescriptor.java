package app.api;

public final class TelriMexSummaryItemDescriptor {
    /**
     * Two members: the primary item from its descriptor class, then the secondary item.
     */
    public static final schema.UnionTypeDescriptor telriMexSummaryItem = new schema.UnionTypeDescriptor(
        "TelriMexSummaryItem",
        TelriMexSummaryPrimaryItemDescriptor.telriMexSummaryPrimaryItem,
        TelriMexSummarySecondaryItem.descriptor
    );
}
