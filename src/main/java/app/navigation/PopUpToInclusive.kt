/*
 * popUpTo option that also removes the target destination itself from the back stack.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder as PopUpOptions

val PopUpToInclusive = { popUpTo: PopUpOptions ->
    popUpTo.inclusive = true
}
