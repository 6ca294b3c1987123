/*
 * Writes true into the state's visible value, the same way SetFirstFlagTrue writes loading.
 */
package co.velratix.rider

import app.navigation.FeatureFlagsImpl

class SetSecondFlagTrue(private val state: FeatureFlagsImpl) : Function0<Unit> {

    override fun invoke() {
        this.state.visible.value = true
        return
    }
}
