package app.api;

public final class IdVerificationRequestDetailsDescriptor {
    /**
     * A union of exactly two members, listed in this order.
     */
    public static final schema.UnionTypeDescriptor idVerificationRequestDetails = new schema.UnionTypeDescriptor(
        "IdVerificationRequestDetails",
        StripeIdVerificationDetails.descriptor,
        OnfidoIdVerificationDetailsType.type
    );
}
