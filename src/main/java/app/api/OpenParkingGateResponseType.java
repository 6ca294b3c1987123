package app.api;

public final class OpenParkingGateResponseType {
    /**
     * Descriptor keyed by "OpenParkingGateResponse"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("OpenParkingGateResponse");
}
