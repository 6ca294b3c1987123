package app.api;

public final class AcceptCancellationDiscountSuccessResponseType {
    /**
     * Descriptor keyed by "AcceptCancellationDiscountSuccessResponse"; it is a member of a union.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("AcceptCancellationDiscountSuccessResponse");
}
