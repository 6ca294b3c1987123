package app.api;

public final class AlternativeGateStepCallDescriptor {
    public static final schema.ObjectTypeDescriptor alternativeGateStepCall = types.ObjectTypeFactory.create("AlternativeGateStepCall");
    public static final class AlternativeGateStepCallHolder {
        /**
         * Returns the shared static descriptor, the same object on every call.
         */
        public static schema.ObjectTypeDescriptor getAlternativeGateStepCall() {
            return alternativeGateStepCall;
        }
    }
}
