/*
 * Holds a shared lambda that accepts a FeatureFlag and ignores it.
 */
package featureflags

import app.flags2.FeatureFlag

object NoOpConsumerOne {
  val instance: (FeatureFlag) -> Unit = {
  }
}
