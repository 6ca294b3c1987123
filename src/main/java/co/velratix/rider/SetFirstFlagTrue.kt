/*
 * Writes true into the state's loading value; nothing here sets it back to false.
 */
package co.velratix.rider

import app.navigation.FeatureFlagsImpl

class SetFirstFlagTrue(private val state: FeatureFlagsImpl) : Function0<Unit> {

    override fun invoke() {
        this.state.loading.value = true
        return
    }
}
