package app.api;

public final class StayAndSaveV2Descriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor stayAndSaveV2 = types.ObjectTypeFactory.create("StayAndSaveV2");
}
