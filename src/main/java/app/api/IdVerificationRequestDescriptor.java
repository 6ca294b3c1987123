package app.api;

public final class IdVerificationRequestDescriptor {
    /**
     * The type name given here must equal the schema name.
     */
    public static final schema.ObjectTypeDescriptor idVerificationRequest = types.ObjectTypeFactory.create("IdVerificationRequest");
}
