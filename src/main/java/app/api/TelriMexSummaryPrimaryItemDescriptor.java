package app.api;

public final class TelriMexSummaryPrimaryItemDescriptor {
    /**
     * This is also the first member of the TelriMexSummaryItem union.
     */
    public static final schema.ObjectTypeDescriptor telriMexSummaryPrimaryItem = types.ObjectTypeFactory.create("TelriMexSummaryPrimaryItem");
}
