package app.api;

import schema.AdapterKey;

public final class IntScalar {
    /**
     * Pairs the schema scalar name "Int" with the Kotlin name "kotlin.Int".
     */
    public final static AdapterKey descriptor = new AdapterKey("Int", "kotlin.Int");
}
