package app.api;

public final class FloatDescriptor {
    /**
     * Maps the schema scalar Float to the Kotlin type name kotlin.Float.
     */
    public static final schema.AdapterKey descriptor = new schema.AdapterKey("Float", "kotlin.Float");
}
