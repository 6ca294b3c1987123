/*
 * Holds a shared FeatureFlag consumer whose body does nothing at all.
 */
package featureflags

import app.flags2.FeatureFlag

object NoOpConsumerThree {
  val instance: (FeatureFlag) -> Unit = {
  }
}
