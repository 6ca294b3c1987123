package webview.compat

import com.google.android.gms.internal.measurement.ye_2
import com.google.android.gms.internal.measurement.ze_2
import measurement.FlagRegistry
import measurement.ValueSupplier
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

object WebViewCompatHelper : ProviderFactory, ValueSupplier {

    /**
     * One shared empty array, so supportedFeatures returns the same instance on every call.
     */
    private val EMPTY_STRINGS = arrayOf<String>()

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

    override fun supportedFeatures(): Array<String> = EMPTY_STRINGS

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // Always throws. No converter is ever returned.
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun get(): Any? {
        // Loads the flag registry before the flag is read.
        val flags = FlagRegistry.flags
        // Throws ClassCastException if zza() returns something other than ye_2.
        return (ze_2.b.zza() as ye_2).zza()
    }

}
