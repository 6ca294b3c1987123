/*
 * Holds the descriptor for the schema object type named SubscriptionOfferDetails, built once at
 * class load.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class SubscriptionOfferDetails2 {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("SubscriptionOfferDetails").build();
}
