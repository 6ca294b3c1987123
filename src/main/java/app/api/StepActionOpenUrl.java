package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class StepActionOpenUrl {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("StepActionOpenUrl");

    public static final class Accessor {
        /**
         * Returns the same instance as the outer descriptor field.
         */
        public static final NamedType getDescriptor() {
            return StepActionOpenUrl.descriptor;
        }
    }
}
