package app.api;

import schema.AdapterKey;

public final class StringScalar {
    /**
     * Pairs the scalar name "String" with the Kotlin name "kotlin.String".
     */
    public final static AdapterKey descriptor = new AdapterKey("String", "kotlin.String");

    public static final class Accessor {
        /**
         * Returns the same instance as StringScalar.descriptor.
         */
        public static final AdapterKey getDescriptor() {
            return StringScalar.descriptor;
        }
    }
}
