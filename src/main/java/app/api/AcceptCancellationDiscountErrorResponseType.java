/*
 * Holds the Apollo object-type descriptor AcceptCancellationDiscountErrorResponse, a member of the
 * AcceptCancellationDiscountResponse union.
 */
package app.api;

public final class AcceptCancellationDiscountErrorResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("AcceptCancellationDiscountErrorResponse").build();
}
