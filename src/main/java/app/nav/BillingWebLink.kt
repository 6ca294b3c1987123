package app.nav

import androidx.navigation.k_2

object BillingWebLink : (k_2) -> Unit {
    override fun invoke(builder: k_2) {
        // This is the https counterpart of BillingDeepLink, so change both together.
        builder.b = "https://rider.example/billing"
    }
}
