package app.api;

public final class TelriMexResponse {
    /**
     * Union of the error and success claim responses; new variants go here.
     */
    public static final sg.o0_2 type = new sg.o0_2("TelriMexResponse", TelriMexErrorResponse.descriptor, TelriMexSuccessResponseDescriptor.telriMexSuccessResponse);
}
