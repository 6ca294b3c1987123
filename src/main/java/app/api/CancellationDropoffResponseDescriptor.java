package app.api;

public final class CancellationDropoffResponseDescriptor {
    /**
     * The type name here must equal the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor cancellationDropoffResponse = types.ObjectTypeFactory.create("CancellationDropoffResponse");
}
