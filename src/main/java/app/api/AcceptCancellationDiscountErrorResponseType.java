package app.api;

public final class AcceptCancellationDiscountErrorResponseType {
    /**
     * Descriptor keyed by "AcceptCancellationDiscountErrorResponse"; it is a member of a union.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("AcceptCancellationDiscountErrorResponse");
}
