package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class ConfirmationDialog2 {
    /**
     * Registered as "ConfirmationDialog", without the 2 in the class name.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("ConfirmationDialog");

    public static final class Accessor {
        /**
         * Returns the same instance as the outer descriptor field.
         */
        public static final NamedType getDescriptor() {
            return ConfirmationDialog2.descriptor;
        }
    }
}
