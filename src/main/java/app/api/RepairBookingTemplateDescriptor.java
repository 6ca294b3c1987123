package app.api;

public final class RepairBookingTemplateDescriptor {
    /**
     * The type name here must equal the schema object name.
     */
    public static final schema.ObjectTypeDescriptor repairBookingTemplate = types.ObjectTypeFactory.create("RepairBookingTemplate");
}
