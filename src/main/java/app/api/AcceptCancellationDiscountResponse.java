package app.api;

public final class AcceptCancellationDiscountResponse {
    /**
     * Union of the success and error discount responses; new variants go here.
     */
    public static final sg.o0_2 type = new sg.o0_2("AcceptCancellationDiscountResponse", AcceptCancellationDiscountSuccessResponseType.type, AcceptCancellationDiscountErrorResponseType.type);
}
