/*
 * Lays out the details for one flag: a header row with its title and resolved value, then its key
 * and explanation, one section per provider state, and the default value last. The internal
 * provider's section becomes a three-way toggle wired to the force-on, force-off and clear-forced
 * callbacks, while other providers show a read-only value. Changes leave only through those
 * callbacks.
 */
package featureflags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.flags2.FeatureFlag
import app.flags2.FlagState
import app.help.SpacingM
import app.help.SpacingS
import app.theme.appColors
import app.ui.AppDivider
import androidx.compose.ui.res.stringResource
import app.nav.InternalStrings

@Suppress("FunctionName")
@Composable
fun FlagDetailContent(
    flag: FeatureFlag,
    group: FlagState,
    onForceOn: (FeatureFlag) -> Unit,
    onForceOff: (FeatureFlag) -> Unit,
    onClearForced: (FeatureFlag) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(SpacingM)) {
        // SpaceBetween puts the title at the start and the value label at the end, and the spacer
        // keeps a gap between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(flag.title, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(SpacingS))
            Text(
                flagStateLabel(group.actualValue),
                color = appColors().textSecondary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.height(SpacingS))
        Text(flag.key, style = MaterialTheme.typography.labelMedium)
        Spacer(Modifier.height(SpacingS))
        Text(
            flag.explanation,
            color = appColors().textSecondary,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(SpacingS))
        // Each provider gets a divider above it, so two providers give three dividers, counting
        // the one before the default row.
        group.providerFlagStates.forEach { value ->
            AppDivider()
            Spacer(Modifier.height(SpacingS))
            // Only the internal provider's value can be forced from this screen
            if (value.providerKey == "Internal Feature Flags") {
                // The remember keys are the callback and the flag, so the same action objects are
                // reused across recompositions until one of those changes.
                val forceOn = remember(onForceOn, flag) { ForceOnAction(onForceOn, flag) }
                val forceOff = remember(onForceOff, flag) { ForceOffAction(onForceOff, flag) }
                val clearForced = remember(onClearForced, flag) { ClearForcedAction(onClearForced, flag) }
                TriStateToggle(value.value, forceOn, forceOff, clearForced)
            } else {
                FlagValueRow(value.providerKey, value.value)
            }
            Spacer(Modifier.height(SpacingS))
        }

        AppDivider()
        Spacer(Modifier.height(SpacingS))
        FlagValueRow(stringResource(InternalStrings.internal_feature_flags_default_value), flag.defaultValue)
    }
}
