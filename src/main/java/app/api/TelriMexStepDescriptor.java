package app.api;

public final class TelriMexStepDescriptor {
    /**
     * The name given to create must match the schema type.
     */
    public static final schema.ObjectTypeDescriptor telriMexStep = types.ObjectTypeFactory.create("TelriMexStep");
}
