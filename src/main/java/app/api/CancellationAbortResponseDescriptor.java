package app.api;

public final class CancellationAbortResponseDescriptor {
    /**
     * The type name string must match the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor cancellationAbortResponse = types.ObjectTypeFactory.create("CancellationAbortResponse");
}
