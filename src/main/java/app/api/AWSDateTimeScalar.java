package app.api;

public final class AWSDateTimeScalar {
    /**
     * Maps AWSDateTime to java.time.ZonedDateTime, given as a string, not a class.
     */
    public static final sg.s_2 type = new sg.s_2("AWSDateTime", "java.time.ZonedDateTime");
}
