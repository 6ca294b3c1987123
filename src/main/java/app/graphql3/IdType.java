package app.graphql3;

import sg.CustomScalarType;

public final class IdType {
    public static final CustomScalarType type;

    static{
        // The GraphQL ID scalar is mapped to a plain string type, like String.
        CustomScalarType scalarType = new CustomScalarType("ID", "kotlin.String");
        type = scalarType;
    }
}
