/*
 * Holds a shared lambda taking a FeatureFlag that performs no action.
 */
package featureflags

import app.flags2.FeatureFlag

object NoOpConsumerTwo {
  val instance: (FeatureFlag) -> Unit = {
  }
}
