package app.api;

public final class FileUploadUrlDescriptor {
    /**
     * The name passed to create must match the schema type.
     */
    public static final schema.ObjectTypeDescriptor fileUploadUrl = types.ObjectTypeFactory.create("FileUploadUrl");
}
