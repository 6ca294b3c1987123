package app.graphql3;

import sg.ObjectType;

public final class BikeType {
    public static final ObjectType type;

    static{
        // Created once when the class loads; the name must match the GraphQL type.
        ObjectType of = c5.d_2.a("Bike");
        type = of;
    }
}
