/*
 * Makes a popUpTo navigation option inclusive, so the target destination is popped too.
 */
package app.auth

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
