package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList

/** [ScaffoldWithTopBarAndLazyColumn] in the form the exchange scheduling page calls it: the action sits at the bottom. */
@Composable
fun ScaffoldWithTopBarAndLazyColumn(
    topBar: @Composable () -> Unit,
    onBack: () -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    action: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) = ScaffoldWithTopBarAndLazyColumn(
    title = topBar,
    onNavigateUp = onBack,
    horizontalAlignment = horizontalAlignment,
    verticalArrangement = verticalArrangement,
    bottomBar = action,
    modifier = modifier,
    content = content,
)

/** [ButtonWithSubtitle] without a subtitle, its text named `label` and its state `enabled`. */
@Composable
fun ButtonWithSubtitle(label: String, enabled: ButtonState, onClick: () -> Unit) =
    ButtonWithSubtitle(text = label, state = enabled, onClick = onClick)

/** [LockButton] with its selection named `isLocked`. */
@Composable
fun LockButton(modifier: Modifier = Modifier, isLocked: Boolean, onClick: () -> Unit, label: @Composable RowScope.() -> Unit) =
    LockButton(modifier = modifier, selected = isLocked, onClick = onClick, label = label)

/** One step of a tutorial's stepper: its icon and the content beside it. */
fun DanceStepperStep(image: @Composable () -> Unit, iconRes: Int) = DanceStepperStep(stepIconResId = iconRes, stepDetails = image)

/** [DanceStepperStep] as the bike tutorials build it: the icon as `image`. */
fun StepperStep(image: Int, content: @Composable () -> Unit) = DanceStepperStep(stepIconResId = image, stepDetails = content)

/** [StepperRows] over a plain list. */
@Composable
fun StepperRows(steps: List<DanceStepperStep>) = StepperRows(steps.toImmutableList())

/** [ScaffoldWithTopBar] with a back button and [background] drawn behind the page. */
@Composable
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    navigationIcon: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    background: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = Box {
    background()
    ScaffoldWithTopBar(title = title, onNavigateUp = navigationIcon, actions = actions, content = content)
}
