package app.api;

public final class TelriMexStepActionDescriptor {
    /**
     * There are four members. Two come from .descriptor fields and two from .type fields.
     */
    public static final schema.UnionTypeDescriptor telriMexStepAction = new schema.UnionTypeDescriptor(
        "TelriMexStepAction",
        TelriMexDoubleAction.descriptor,
        TelriMexSingleActionType.type,
        TelriMexExternalAction.descriptor,
        TelriMexOpenGateActionType.type
    );

    public static final class TelriMexStepActionHolder {

        /**
         * Returns the shared static instance, the same object every call.
         */
        public static schema.UnionTypeDescriptor getTelriMexStepAction() {
            return telriMexStepAction;
        }
    }
}
