package app.api;

public final class AlternativeGateStepsDescriptor {
    public static final schema.ObjectTypeDescriptor alternativeGateSteps = types.ObjectTypeFactory.create("AlternativeGateSteps");
    public static final class AlternativeGateStepsHolder {
        public static schema.ObjectTypeDescriptor getAlternativeGateSteps() {
            // Returns the shared static descriptor, the same object on every call.
            return alternativeGateSteps;
        }
    }
}
