package app.graphql3;

import sg.ObjectType;

public final class ErrorResponseType {
    public static final ObjectType type;

    static{
        // This type is a member of both unions, so it loads when either union loads.
        ObjectType of = c5.d_2.a("ErrorResponse");
        type = of;
    }
}
