/*
 * Holds ready-made composable lambdas for the internal feature-flag screen: text labels from
 * InternalStrings, a full-size loading indicator, and one FeatureFlagItem fed a hard-coded
 * FlagState. The top-level vals only re-expose each nested object's instance, so reading any of
 * them initializes this object. Nothing here holds mutable state, and callers must invoke the
 * lambdas inside composition because they call stringResource.
 */
package featureflags

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flags2.FeatureFlag
import app.flags2.FlagState
import app.flags2.ProviderFlagState
import app.nav.InternalStrings
import app.nav.LoadingIndicator
import androidx.compose.ui.res.stringResource

object FeatureFlagContent {
  val internalFeatureFlagsItem = InternalFeatureFlagsContent.instance
  val spacerItem = SpacerContent.instance
  val setOriginalItem = FeatureFlagSetOriginalContent.instance
  val setForceOnItem = FeatureFlagSetForceOnContent.instance
  val setForceOffItem = FeatureFlagSetForceOffContent.instance
  object InternalFeatureFlagsContent {
    val instance: @Composable () -> Unit = {
      Text(text = stringResource(InternalStrings.internal_feature_flags))
    }
  }
  object SpacerContent {
    val instance: @Composable () -> Unit = {
      LoadingIndicator(modifier = Modifier.fillMaxSize())
    }
  }
  object FeatureFlagSetOriginalContent {
    val instance: @Composable () -> Unit = {
      Text(text = stringResource(InternalStrings.internal_feature_flags_set_original))
    }
  }
  object FeatureFlagSetForceOnContent {
    val instance: @Composable () -> Unit = {
      Text(text = stringResource(InternalStrings.internal_feature_flags_set_force_on))
    }
  }
  object FeatureFlagSetForceOffContent {
    val instance: @Composable () -> Unit = {
      Text(text = stringResource(InternalStrings.internal_feature_flags_set_force_off))
    }
  }
  /**
   * Reading instance forces FeatureFlagLogContent to initialize along with this object, but it
   * does not invoke the lambda.
   */
  init {
    FeatureFlagLogContent.instance
  }

  object FeatureFlagLogContent {
    /**
     * Fixed sample with three provider states (true, false, true) and actualValue true; every
     * callback is a no-op consumer, so force and clear actions change nothing.
     */
    val instance: @Composable () -> Unit = {
      FeatureFlagItem(
          flag = FeatureFlag.VerbosePelleBex,
          state = FlagState(
              providerFlagStates = listOf(ProviderFlagState(providerKey = "Internal Feature Flags", value = true),
            ProviderFlagState(providerKey = "Provider One", value = false),
            ProviderFlagState(providerKey = "Provider Two", value = true)),
              actualValue = true
          ),
          onClearForced = NoOpConsumerOne.instance,
          onForceOn = NoOpConsumerTwo.instance,
          onForceOff = NoOpConsumerThree.instance
      )
    }
  }
}
