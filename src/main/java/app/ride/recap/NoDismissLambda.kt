/*
 * Rejects every requested dismiss value, so a swipe-to-dismiss state using it never leaves its
 * default position.
 */
package app.ride.recap

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Stateless lambda for disabling swipe-to-dismiss behavior.
 */
@OptIn(ExperimentalMaterialApi::class)
object NoDismissLambda : Function1<DismissValue, Boolean> {
    override operator fun invoke(value: DismissValue): Boolean {
        return false
    }
}
