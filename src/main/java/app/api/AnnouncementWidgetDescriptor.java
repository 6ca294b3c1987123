package app.api;

public final class AnnouncementWidgetDescriptor {
    /**
     * A union with exactly one member, AnnouncementWidgetImage's descriptor.
     */
    public static final schema.UnionTypeDescriptor announcementWidget = new schema.UnionTypeDescriptor("AnnouncementWidget", AnnouncementWidgetImage.descriptor);
}
