package app.api;

public final class ServiceAvailabilityMessageDescriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor serviceAvailabilityMessage = types.ObjectTypeFactory.create("ServiceAvailabilityMessage");
}
