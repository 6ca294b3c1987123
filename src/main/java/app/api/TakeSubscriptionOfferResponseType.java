/*
 * Holds the Apollo object-type descriptor for the GraphQL type TakeSubscriptionOfferResponse.
 */
package app.api;

public final class TakeSubscriptionOfferResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TakeSubscriptionOfferResponse").build();
}
