package app.api;

public final class StayAndSaveDescriptor {
    /**
     * The name passed to create must match the schema type.
     */
    public static final schema.ObjectTypeDescriptor stayAndSave = types.ObjectTypeFactory.create("StayAndSave");
}
