package app.api;

public final class IdDescriptor {
    /**
     * The schema ID scalar is carried as kotlin.String, not as a number.
     */
    public static final schema.AdapterKey id = new schema.AdapterKey("ID", "kotlin.String");
}
