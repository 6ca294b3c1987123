package webview.compat

/**
 * Small helpers. The androidx.webkit provider-factory and Play measurement supplier code that
 * stood here is served by those libraries.
 */
object WebViewCompatHelper {

    fun lockCommunicationException(details: String) =
            IllegalStateException("Lock Communication Problem : $details")

    /**
     * Only 1 to 9 have names. Any other value, including 0 and negatives, gives "Invalid".
     */
    fun keyboardTypeName(keyboardType: Int): String = when (keyboardType) {
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }

}
