/*
 * Holds the Apollo object-type descriptor for the GraphQL type OnfidoIdVerificationDetails.
 */
package app.api;

public final class OnfidoIdVerificationDetailsType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("OnfidoIdVerificationDetails").build();
}
