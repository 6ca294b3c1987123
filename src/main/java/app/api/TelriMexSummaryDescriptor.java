package app.api;

public final class TelriMexSummaryDescriptor {
    /**
     * This instance is also a member of the TelriMexStepContent union.
     */
    public static final schema.ObjectTypeDescriptor telriMexSummary = types.ObjectTypeFactory.create("TelriMexSummary");
}
