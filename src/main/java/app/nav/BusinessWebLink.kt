package app.nav

import androidx.navigation.k_2

object BusinessWebLink : (k_2) -> Unit {
    override fun invoke(builder: k_2) {
        // This is the https counterpart of BusinessDeepLink. Keep the path in step with it.
        builder.b = "https://rider.example/business"
    }
}
