/*
 * Declares the IdVerificationRequestDetails union of StripeIdVerificationDetails.descriptor and
 * OnfidoIdVerificationDetailsType.type, initializing both classes when this one initializes.
 */
package app.api;

public final class IdVerificationRequestDetailsDescriptor {
    public static final com.apollographql.apollo3.api.UnionType idVerificationRequestDetails = new com.apollographql.apollo3.api.UnionType(
        "IdVerificationRequestDetails",
        StripeIdVerificationDetails.descriptor,
        OnfidoIdVerificationDetailsType.type
    );
}
