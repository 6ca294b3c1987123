package app.api;

public final class TelriMexScanQRCodeType {
    /**
     * Descriptor keyed by the string "TelriMexScanQRCode", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexScanQRCode");
}
