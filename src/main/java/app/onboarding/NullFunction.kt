package app.onboarding

/**
 * Function that ignores its argument and returns null.
 */
internal val NullFunction: (Any?) -> Any? = { null }
