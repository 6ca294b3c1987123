package app.onboarding

// Default content type: every item maps to null.
internal object NullKeyFunction : Function1<Any?, Any?> { override fun invoke(item: Any?): Any? = null }
