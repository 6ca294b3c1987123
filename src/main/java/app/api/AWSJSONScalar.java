package app.api;

public final class AWSJSONScalar {
    /**
     * Maps AWSJSON to the class name kotlin.Any, given as a string.
     */
    public static final sg.s_2 type = new sg.s_2("AWSJSON", "kotlin.Any");
}
