package app.api;

public final class ReportVehicleTheftResponseDescriptor {
    /**
     * Keep this string identical to the schema object type name.
     */
    public static final schema.ObjectTypeDescriptor reportVehicleTheftResponse = types.ObjectTypeFactory.create("ReportVehicleTheftResponse");
}
