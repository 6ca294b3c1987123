package app.api;

public final class InsurancePackagesDescriptor {
    /**
     * The type name here must match the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor insurancePackages = types.ObjectTypeFactory.create("InsurancePackages");
}
