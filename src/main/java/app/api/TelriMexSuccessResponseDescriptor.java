package app.api;

public final class TelriMexSuccessResponseDescriptor {
    /**
     * Keep this string identical to the schema object type name.
     */
    public static final schema.ObjectTypeDescriptor telriMexSuccessResponse = types.ObjectTypeFactory.create("TelriMexSuccessResponse");
}
