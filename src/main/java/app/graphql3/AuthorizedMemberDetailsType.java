package app.graphql3;

import sg.ObjectType;

public final class AuthorizedMemberDetailsType {
    /**
     * Created once when the class loads; the name must match the GraphQL type.
     */
    public static final ObjectType type = c5.d_2.a("AuthorizedMemberDetails");
}
