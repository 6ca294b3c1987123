/*
 * Declares the AnnouncementWidget union, whose single member is
 * AnnouncementWidgetImage.descriptor.
 */
package app.api;

public final class AnnouncementWidgetDescriptor {
    public static final com.apollographql.apollo3.api.UnionType announcementWidget = new com.apollographql.apollo3.api.UnionType("AnnouncementWidget", AnnouncementWidgetImage.descriptor);
}
