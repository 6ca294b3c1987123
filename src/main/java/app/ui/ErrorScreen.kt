/*
 * Shows an error message centred above a retry button, inside a full-width column with horizontal
 * padding; pressing the button runs onReload through a remembered wrapper.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingL
import app.help.SpacingMedium
import app.help.SpacingS
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

@Composable
fun ErrorContent(
    errorText: String,
    onReload: () -> Unit
) {
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(horizontal = SpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorText,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.height(SpacingL))
        // remember keyed on onReload reuses one CallbackRunner across recompositions and builds a
        // new one only when a different onReload arrives, so the click argument stays stable.
        OutlinedButton(
            text = stringResource(StringResources.general_retry),
            onClick = remember(onReload) { CallbackRunner(onReload) },
        )
        // Leaves a small gap below the button.
        Spacer(Modifier.height(SpacingS))
    }
}
