package app.api;

public final class ServiceAvailabilityResponseDescriptor {
    /**
     * Keep this name identical to the schema's object type name.
     */
    public static final schema.ObjectTypeDescriptor serviceAvailabilityResponse = types.ObjectTypeFactory.create("ServiceAvailabilityResponse");
}
