package app.api;

public final class TelriMexScanBatteryQRCodeType {
    /**
     * Descriptor keyed by "TelriMexScanBatteryQRCode"; the string alone identifies it.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexScanBatteryQRCode").build();
}
