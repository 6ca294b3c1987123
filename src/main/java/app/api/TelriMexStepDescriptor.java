/*
 * Holds the TelriMexStep object-type descriptor, built once at class initialization.
 */
package app.api;

public final class TelriMexStepDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType telriMexStep = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexStep").build();
}
