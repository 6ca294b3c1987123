/*
 * Draws the theft-reporting page: two instruction texts, each under an icon, with a full-width
 * button at the bottom that opens the form. TheftReportingPage places the two icons, the two texts
 * and the button with ConstraintLayout. The caller's submitting flag and click callback pass
 * straight through to FillTheFormButton. Each smaller composable takes a modifier so the page can
 * attach its constraints.
 */
package theft.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.ButtonState
import components.PrimaryButton
import icons.R as IconR
import resources.R
import theme.AppTheme
import tokens.SemanticSpace

@Composable
fun TheftReportingPage(
    submittingIsInProgress: Boolean,
    onFillTheForm: () -> Unit
) {
    // Background comes before the padding, so it fills the whole screen while the content is inset
    // by x6 at the top, bottom and start, but by x5 at the end.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(vertical = SemanticSpace.x6)
            .padding(
                start = SemanticSpace.x6,
                end = SemanticSpace.x5
            )
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // There are five references, one for each child below; each constrainAs must use the
            // matching one, or the links attach to the wrong element.
            val (theftIcon, stepOne, chatIcon, stepTwo, button) = createRefs()

            TheftIcon(
                modifier = Modifier.constrainAs(theftIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
            StepOneText(
                modifier = Modifier.constrainAs(stepOne) {
                    // Hanging each element from the bottom of the one above keeps the top-down
                    // order: icon, text, icon, text.
                    top.linkTo(theftIcon.bottom, margin = SemanticSpace.x5)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the text between parent start and end, so long
                    // strings wrap inside the padded width instead of sizing to their content.
                    width = Dimension.fillToConstraints
                }
            )
            ChatIcon(
                modifier = Modifier.constrainAs(chatIcon) {
                    top.linkTo(stepOne.bottom, margin = SemanticSpace.x6)
                    start.linkTo(parent.start)
                }
            )
            StepTwoText(
                modifier = Modifier.constrainAs(stepTwo) {
                    top.linkTo(chatIcon.bottom, margin = SemanticSpace.x5)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
            FillTheFormButton(
                submittingIsInProgress = submittingIsInProgress,
                onClick = onFillTheForm,
                modifier = Modifier.constrainAs(button) {
                    // The button hangs from the parent bottom, not from the step texts, so it
                    // stays at the bottom edge whatever their height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
        }
    }
}

@Composable
fun FillTheFormButton(
    submittingIsInProgress: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While submitting is in progress the button gets SUBMITTING, otherwise ENABLED; no disabled
    // state is chosen here.
    PrimaryButton(
        modifier = modifier,
        text = stringResource(R.string.theft_reporting_fill_the_form_button),
        progress = if (submittingIsInProgress) ButtonState.SUBMITTING else ButtonState.ENABLED,
        onClick = onClick
    )
}

@Composable
fun TheftIcon(modifier: Modifier = Modifier) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it
    // and the step text beside it carries the meaning.
    Icon(
        painter = painterResource(IconR.drawable.ic_theft_32),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun StepOneText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.theft_reporting_step_one),
        modifier = modifier,
        color = AppTheme.colors.text,
        style = AppTheme.typography.body
    )
}

@Composable
fun ChatIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(IconR.drawable.ic_chat_32),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun StepTwoText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.theft_reporting_step_two),
        modifier = modifier,
        color = AppTheme.colors.text,
        style = AppTheme.typography.body
    )
}
