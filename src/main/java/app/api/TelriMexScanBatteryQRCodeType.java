package app.api;

public final class TelriMexScanBatteryQRCodeType {
    /**
     * Descriptor keyed by "TelriMexScanBatteryQRCode"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexScanBatteryQRCode");
}
