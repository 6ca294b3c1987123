package app.nav

import androidx.navigation.k_2

object BillingDeepLink : (k_2) -> Unit {
    override fun invoke(builder: k_2) {
        // This is the custom-scheme billing link, paired with BillingWebLink on the same path.
        builder.b = "riderapp://billing"
    }
}
