package app.onboarding

// Maps an item index to the key function's value for the item at that index.
internal class ItemKeyMapper(
    private val items: List<*>,
    private val keyFunction: Function1<Any?, Any?>,
) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = keyFunction(items[index]) }
