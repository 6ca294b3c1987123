/*
 * Holds the Apollo object-type descriptor for the GraphQL type SubscriptionOffers.
 */
package app.api;

public final class SubscriptionOffersType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("SubscriptionOffers").build();
}
