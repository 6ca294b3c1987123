/*
 * Holds the TheftReport object-type descriptor, built once at class initialization.
 */
package app.api;

public final class TheftReportDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType theftReport = new com.apollographql.apollo3.api.ObjectType.Builder("TheftReport").build();
}
