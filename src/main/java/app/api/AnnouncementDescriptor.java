/*
 * Holds the Announcement object-type descriptor, built once at class initialization.
 */
package app.api;

public final class AnnouncementDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType announcement = new com.apollographql.apollo3.api.ObjectType.Builder("Announcement").build();
}
