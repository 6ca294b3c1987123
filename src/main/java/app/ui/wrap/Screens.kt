/*
 * Builds the symptom-picking screen and a data-free variant of it with placeholder rows.
 * SymptomsScreen lays out one SymptomButton per symptom in ScaffoldWithTopBarAndLazyColumn, keys
 * each row with SymptomIdMapper, and routes clicks through SymptomClickListener so the caller
 * receives that symptom's key. Selection lives in the passed Symptom list and the screen only
 * reads it, so a click shows no change until the caller supplies an updated list. BackTopBar
 * reuses the same scaffold with EmptyItemsBlock and no bottom bar.
 */
package app.ui.wrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.help.SpacingM
import app.help.SpacingS
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.LockButton
import app.ui.ScaffoldWithTopBarAndLazyColumn
import app.ui.modifier.placeholder
import app.ui.textActionButton
import co.velratix.rider.repair.request.RepairBooking.Symptom
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws one selectable row: icon, a gap, then the label taking the remaining width. When locked,
 * the button is disabled and both icon and label get placeholder(locked).
 */
@Composable
fun SymptomButton(label: String,
                  drawableResId: Int,selected: Boolean,
                  locked: Boolean = false,
                  onClick: () -> Unit)
{
    LockButton(
        selected = selected,
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        enabled = !locked
    ) {
        Row(
            modifier = Modifier.padding(SpacingS).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(drawableResId),
                contentDescription = label,
                modifier = Modifier.placeholder(locked)
            )
            Spacer(Modifier.width(SpacingM))
            Text(label, modifier = Modifier.placeholder(locked).weight(1f))
        }
    }
}
@Composable
fun SymptomsScreen(
    symptoms: ImmutableList<Symptom>,
    onComponentClicked: (String) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit
) {
    ScaffoldWithTopBarAndLazyColumn(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = SymptomsComposables.symptomsHeaderLambda,
        verticalArrangement = Arrangement.spacedBy(SpacingS),
        content = {
            items(symptoms, key = SymptomIdMapper) { symptom ->
                SymptomButton(
                    label = symptom.label,
                    drawableResId = symptom.drawableResId,
                    selected = symptom.selected,
                    onClick = SymptomClickListener(onComponentClicked, symptom)
                )
            }
        },
        contentModifier = Modifier.padding(horizontal = SpacingM),
        onBack = onBack,
        bottomBar = {
        val enabled = symptoms.any { it.selected }
        textActionButton(
            text = stringResource(StringResources.general_next),
            modifier = Modifier.navigationBarsPadding().imePadding(),
            state = if (enabled) ButtonState.ENABLED else ButtonState.DISABLED,
            onClick = onNext
        )
    })
}
/**
 * Uses the same scaffold and spacing as SymptomsScreen, but with the title header, placeholder
 * rows from EmptyItemsBlock and no Next button; only back is wired to the caller.
 */
@Composable
fun BackTopBar(onBack: () -> Unit) {
    ScaffoldWithTopBarAndLazyColumn(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = SymptomsComposables.symptomsTitleLambda,
        verticalArrangement = Arrangement.spacedBy(SpacingS),
        content = EmptyItemsBlock,
        onBack = onBack,
        contentModifier = Modifier.padding(horizontal = SpacingM)
    )
}
