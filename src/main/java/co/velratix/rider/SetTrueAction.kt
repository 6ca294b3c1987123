package co.velratix.rider

import app.navigation.FeatureFlagsImpl

/**
 * This only ever sets paired to true. Nothing here resets it.
 */
class SetTrueAction(private val dialogState: FeatureFlagsImpl) : () -> Unit {
    override fun invoke() {
        dialogState.paired.value = true
    }
}
