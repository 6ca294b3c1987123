package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class StepActionContinue {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("StepActionContinue");

    public static final class Accessor {
        /**
         * Returns the same instance as the outer descriptor field.
         */
        public static final NamedType getDescriptor() {
            return StepActionContinue.descriptor;
        }
    }
}
