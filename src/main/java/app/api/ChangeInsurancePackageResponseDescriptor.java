package app.api;

public final class ChangeInsurancePackageResponseDescriptor {
    /**
     * The name passed to create must match the schema type.
     */
    public static final schema.ObjectTypeDescriptor changeInsurancePackageResponse = types.ObjectTypeFactory.create("ChangeInsurancePackageResponse");
}
