/*
 * Holds the TelriMexSuccessResponse object-type descriptor, built once when the class initializes.
 */
package app.api;

public final class TelriMexSuccessResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType telriMexSuccessResponse = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexSuccessResponse").build();
}
