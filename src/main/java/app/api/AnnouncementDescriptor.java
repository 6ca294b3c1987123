package app.api;

public final class AnnouncementDescriptor {
    /**
     * The descriptor name must equal the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor announcement = types.ObjectTypeFactory.create("Announcement");
}
