/*
 * Holds the FileUploadUrl object-type descriptor, built once at class initialization.
 */
package app.api;

public final class FileUploadUrlDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType fileUploadUrl = new com.apollographql.apollo3.api.ObjectType.Builder("FileUploadUrl").build();
}
