package app.api;

public final class CancelTheftReportResponseType {
    /**
     * Descriptor keyed by "CancelTheftReportResponse"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("CancelTheftReportResponse");
}
