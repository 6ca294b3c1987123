package app.api;

public final class PauseBenefitDescriptor {
    /**
     * Keep this string identical to the schema's object type name.
     */
    public static final schema.ObjectTypeDescriptor pauseBenefit = types.ObjectTypeFactory.create("PauseBenefit");
}
