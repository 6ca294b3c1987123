/*
 * Holds the Toast object-type descriptor, built once at class initialization.
 */
package app.api;

public final class ToastDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType toast = new com.apollographql.apollo3.api.ObjectType.Builder("Toast").build();
}
