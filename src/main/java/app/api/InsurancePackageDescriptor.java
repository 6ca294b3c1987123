package app.api;

public final class InsurancePackageDescriptor {
    /**
     * The type name here must equal the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor insurancePackage = types.ObjectTypeFactory.create("InsurancePackage");
}
