package app.graphql3;

import sg.ObjectType;

public final class MutationType {
    public static final ObjectType type;

    static{
        // The mutation root type; the name must match the schema's "Mutation".
        ObjectType of = c5.d_2.a("Mutation");
        type = of;
    }
}
