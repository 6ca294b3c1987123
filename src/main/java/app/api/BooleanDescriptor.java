package app.api;

public final class BooleanDescriptor {
    /**
     * Pairs the schema scalar Boolean with the Kotlin type name kotlin.Boolean.
     */
    public static final schema.AdapterKey descriptor = new schema.AdapterKey("Boolean", "kotlin.Boolean");

    public static final class BooleanDescriptorHolder {
        public static schema.AdapterKey getBoolean() {
            return descriptor;
        }
    }
}
