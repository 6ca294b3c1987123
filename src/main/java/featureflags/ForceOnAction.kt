/*
 * Binds a fixed flag to a callback as a no-argument function.
 */
package featureflags

import app.flags2.FeatureFlag

class ForceOnAction(private val onAction: (FeatureFlag) -> Unit, private val flag: FeatureFlag): () -> Unit {
    override fun invoke() {
        onAction(flag)
    }
}
