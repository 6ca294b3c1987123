/*
 * Holds the Apollo object-type descriptor AcceptCancellationDiscountSuccessResponse, a member of
 * the AcceptCancellationDiscountResponse union.
 */
package app.api;

public final class AcceptCancellationDiscountSuccessResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("AcceptCancellationDiscountSuccessResponse").build();
}
