/*
 * Declares the union AcceptCancellationDiscountResponse over the success and error object
 * descriptors, which it reads from their classes' static fields.
 */
package app.api;

public final class AcceptCancellationDiscountResponse {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("AcceptCancellationDiscountResponse", AcceptCancellationDiscountSuccessResponseType.type, AcceptCancellationDiscountErrorResponseType.type);
}
