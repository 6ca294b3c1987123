/*
 * Provides the shared Compose layout for repair tutorials. TutorialSheet builds a scaffold with a
 * title bar, an optional cancel action and an illustration as background. Below that comes a
 * vertically scrolling column holding an accent subtitle, the stepper rows and an optional footer.
 * TutorialText gives step messages a common body style, and the step lambdas in the tutorial
 * objects render through it. With no illustration passed, the sheet falls back to the empty
 * placeholder composable.
 */
package repair.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.help.SpacingL
import app.help.SpacingMedium
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.DanceStepperStep
import app.ui.ScaffoldWithTopBar
import app.ui.StepperRows
import com.google.accompanist.placeholder.material.placeholder
import app.ui.shimmerHighlight as placeholderHighlight
import app.ui.styledTextButton

/**
 * Only onBack is required, and it becomes the top bar's navigation icon. When onCancel or footer
 * is null, that element is left out of the layout entirely.
 */
@Composable
internal fun TutorialSheet(
    dismissable: Boolean = false,
    title: String,
    subtitle: String,
    steps: List<DanceStepperStep>,
    illustration: @Composable () -> Unit = PlaceholderTutorials.placeholderComposable,
    footer: @Composable (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onBack: () -> Unit
) {
    // The subtitle is covered by a placeholder while the flag is set
    val subtitleModifier = Modifier.placeholder(visible = dismissable, highlight = placeholderHighlight())
    // Of the scaffold's inner padding, only the top value is applied, combined with medium spacing
    // on both sides.
    ScaffoldWithTopBar(
        title = { Text(title) },
        navigationIcon = onBack,
        actions = {
            val cancel = onCancel
            if (cancel != null) {
                // onCancel is copied to a local first so the null check can smart-cast it. Without
                // a handler, the actions slot renders nothing.
                styledTextButton(
                    text = stringResource(StringResources.general_cancel),
                    onClick = { cancel() },
                )
            }
        },
        background = illustration,
    ) { innerPadding ->

        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = SpacingMedium, end = SpacingMedium, top = innerPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The subtitle is drawn in the accent color with the titleSmall style, and
            // subtitleModifier adds the placeholder overlay.
            Text(
                subtitle,
                color = riderColorsFromLocal().accentColor,
                style = MaterialTheme.typography.titleSmall,
                modifier = subtitleModifier)
            Spacer(Modifier.height(SpacingL))
            StepperRows(steps)
            // The footer gets its own leading spacer only when it is present, so a sheet without a
            // footer has a single gap below the steps.
            if (footer != null) {
                Spacer(Modifier.height(SpacingL))
                footer()
            }
            // This trailing spacer keeps the last element clear of the bottom edge once the column
            // is scrolled to its end.
            Spacer(Modifier.height(SpacingL))
        }
    }
}

/**
 * Draws body-colored bodySmall text. A null textAlign keeps Text's default alignment, and modifier
 * lets callers pad or size it.
 */
@Composable
internal fun TutorialText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(
        text,
        color = riderColorsFromLocal().bodyColor,
        style = MaterialTheme.typography.bodySmall,
        textAlign = textAlign,
        modifier = modifier
    )
}
