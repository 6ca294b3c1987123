package util

/** Argument checks of the measurement helpers. */
object Checks {
    /** Returns [value]; a null [value] throws NullPointerException. */
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
