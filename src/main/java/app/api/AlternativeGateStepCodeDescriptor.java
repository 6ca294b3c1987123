package app.api;

public final class AlternativeGateStepCodeDescriptor {
    public static final schema.ObjectTypeDescriptor alternativeGateStepCode = types.ObjectTypeFactory.create("AlternativeGateStepCode");
    public static final class AlternativeGateStepCodeHolder {
        public static schema.ObjectTypeDescriptor getAlternativeGateStepCode() {
            // Returns the shared static descriptor, the same object on every call.
            return alternativeGateStepCode;
        }
    }
}
