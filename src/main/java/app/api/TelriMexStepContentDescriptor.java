/*
 * Declares the TelriMexStepContent union, whose members come from other classes' static descriptor
 * or type fields. The union is exposed both as a static field and through the nested holder's
 * getter.
 */
package app.api;

public final class TelriMexStepContentDescriptor {
    /**
     * Twelve member types. Reading TelriMexSummaryDescriptor's static field here initializes
     * that class first.
     */
    public static final com.apollographql.apollo3.api.UnionType telriMexStepContent = new com.apollographql.apollo3.api.UnionType(
        "TelriMexStepContent", 
        TelriMexCarousel.descriptor,
        TelriMexImage.descriptor,
        TelriMexInfoSteps.descriptor,
        TelriMexVideo.descriptor,
        TelriMexMapType.type,
        TelriMexScanQRCodeType.type,
        TelriMexScanBatteryQRCodeType.type,
        TelriMexEnterQRCode.descriptor,
        TelriMexLoadingType.type,
        TelriMexIdentifyQRCode.descriptor,
        TelriMexChecklist.descriptor,
        TelriMexSummaryDescriptor.telriMexSummary
    );

    public static final class TelriMexStepContentHolder {

        /**
         * Reading the outer static field makes the JVM initialize TelriMexStepContentDescriptor,
         * and with it each referenced member class, before the value is returned.
         */
        public static com.apollographql.apollo3.api.UnionType getTelriMexStepContent() {
            return telriMexStepContent;
        }
    }
}
