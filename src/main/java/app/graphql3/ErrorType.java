package app.graphql3;

import sg.ObjectType;

public final class ErrorType {
    public static final ObjectType type;

    static{
        // Created once when the class loads; the name must match the GraphQL type.
        ObjectType of = c5.d_2.a("Error");
        type = of;
    }
}
