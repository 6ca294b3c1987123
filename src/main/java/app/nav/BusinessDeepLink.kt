package app.nav

import androidx.navigation.k_2

object BusinessDeepLink : (k_2) -> Unit {
    override fun invoke(builder: k_2) {
        // This is the custom-scheme form of the business link. BusinessWebLink uses the same path,
        // so change both together.
        builder.b = "riderapp://business"
    }
}
