/*
 * Holds the Apollo object-type descriptor for the GraphQL type BikeLocation.
 */
package app.api;

public final class BikeLocationType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("BikeLocation").build();
}
