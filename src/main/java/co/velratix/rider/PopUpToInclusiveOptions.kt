/*
 * PopUpTo setup that sets inclusive, so the popUpTo target itself is also removed.
 */
package co.velratix.rider

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveOptions : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
