package app.navigation

import backstack.PopUpOptions

/**
 * Inclusive, so the popUpTo destination itself is removed too.
 */
val PopUpToInclusive = { popUpTo: PopUpOptions ->
    popUpTo.inclusive = true
}
