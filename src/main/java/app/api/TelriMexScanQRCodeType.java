package app.api;

public final class TelriMexScanQRCodeType {
    /**
     * Descriptor keyed by the string "TelriMexScanQRCode", not the class name.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexScanQRCode").build();
}
