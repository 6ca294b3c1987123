/*
 * Declares the four-member TelriMexStepAction union. Its members are read from the descriptor and
 * type fields of other classes, and the union is also exposed through the nested holder's getter.
 */
package app.api;

public final class TelriMexStepActionDescriptor {
    public static final com.apollographql.apollo3.api.UnionType telriMexStepAction = new com.apollographql.apollo3.api.UnionType(
        "TelriMexStepAction",
        TelriMexDoubleAction.descriptor,
        TelriMexSingleActionType.type,
        TelriMexExternalAction.descriptor,
        TelriMexOpenGateActionType.type
    );

    public static final class TelriMexStepActionHolder {

        public static com.apollographql.apollo3.api.UnionType getTelriMexStepAction() {
            return telriMexStepAction;
        }
    }
}
