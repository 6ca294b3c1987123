package app.api;

public final class OnfidoIdVerificationDetailsType {
    /**
     * Descriptor keyed by "OnfidoIdVerificationDetails"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("OnfidoIdVerificationDetails");
}
