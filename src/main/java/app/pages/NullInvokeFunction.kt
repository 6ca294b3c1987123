package app.pages

/**
 * Function that ignores its input and always returns null.
 */
object NullInvokeFunction : (Any?) -> Any? {
    /**
     * Returns null for every input, including null, without reading it.
     */
    override fun invoke(value: Any?): Any? = null
}
