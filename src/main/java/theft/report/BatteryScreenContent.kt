/*
 * Builds the theft-report screen inside a constraint host: an icon, two step texts, a box, the
 * form button and a chat icon, each attached to a constraint block over shared references. Before
 * adding any children, it writes the theft state and clears the host's entries and counter, so
 * each composition builds its constraint set from empty. The References object is created on first
 * use and stored on the host, so later compositions reuse the same references.
 */
package theft.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SpacingS
import app.layout.ConstraintHost
import app.ui.ModifierBoxContent

@Composable
fun BatteryScreenContent(
    forceLightTheme: MutableState<Unit>,
    constraints: ConstraintHost,
    onNavigateToSettingsBatteryDiagnostic: () -> Unit,
    addToTheftReportIsLoading: Boolean,
    onNavigateToBuyNew12V: () -> Unit,
) {
    val forceLightThemeOnActivityReturn = forceLightTheme

    forceLightThemeOnActivityReturn.value = Unit

    constraints.state.entries.clear()
    constraints.counter = 0

    /*============ COMPOSABLE NODES ==============*/

    val references = constraints.references ?: constraints.References().also { constraints.references = it }
    // The six references arrive in the order References yields them, and their names don't match
    // their roles: the form button uses startRef and the chat icon uses floatingActionButton.
    val (textRef, imageRef, endRef, startRef, bottomRef, floatingActionButton) = references

    TheftIcon(Modifier.constrainAs(imageRef, EmptyConstraintBlock))
    val imageRef2 = imageRef
    val imageRef3 = imageRef
    val txtRef = textRef
    val imgRef2 = imageRef2
    // remember keyed on the references keeps one constraint block until a reference changes, so
    // constrainAs gets the same block on recomposition.
    val r2 = remember(imgRef2) { SpreadStartConstraint(imgRef2) }
    StepOneText(Modifier.constrainAs(txtRef, r2).padding(start = SpacingS))
    val imageRef5 = imageRef3
    // The box runs from below the icon down to the bottom of the form button, because top links to
    // imageRef's bottom and bottom links to startRef's bottom.
    val r3 = remember(imageRef5, startRef) { SpreadChainConstraint(imageRef5, startRef) }
    ModifierBoxContent(Modifier.constrainAs(endRef, r3).padding(vertical = SpacingS))
    val startRef2 = startRef
    val textRef2 = textRef
    // The button sits below the step-one text, starts at that text's start and stretches to the
    // parent's end.
    val r4 = remember(textRef2) { StartConstraint(textRef2) }
    // This button fires the diagnostic callback (the buy-new one is not used here) and shows the
    // theft report loading state.
    FillTheFormButton(
        modifier = Modifier.constrainAs(startRef2, r4).padding(top = SpacingS, bottom = 18.dp).padding(start = SpacingS).fillMaxWidth(),
        onClick = onNavigateToSettingsBatteryDiagnostic,
        submittingIsInProgress = addToTheftReportIsLoading
    )
    val endRef2 = endRef
    val r5 = remember(endRef2, imageRef2) { EndConstraint(endRef2, imageRef2) }
    // The chat icon sits below the box, with its start and end linked to the icon's start and end.
    ChatIcon(Modifier.constrainAs(floatingActionButton, r5))
    val startRef4 = startRef2
    val textRef3 = textRef2
    val r6 = remember(startRef4, textRef3) { SpreadEndConstraint(startRef4, textRef3) }
    // Step two sits below the form button and shares the step-one text's start and end anchors.
    StepTwoText(Modifier.constrainAs(bottomRef, r6).padding(start = SpacingS))

    /*============ END COMPOSABLE NODES ==============*/
}
