/*
 * Holds the Apollo object-type descriptor for the GraphQL type BikeSubscription.
 */
package app.api;

public final class BikeSubscriptionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("BikeSubscription").build();
}
