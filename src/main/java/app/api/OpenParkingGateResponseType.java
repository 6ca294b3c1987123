/*
 * Holds the Apollo object-type descriptor for the GraphQL type OpenParkingGateResponse.
 */
package app.api;

public final class OpenParkingGateResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("OpenParkingGateResponse").build();
}
