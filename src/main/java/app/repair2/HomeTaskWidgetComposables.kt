/*
 * Converts a home task widget fragment into a status card and draws it. HomeWidgetContent maps the
 * header to a TaskState, the message body to text fields and the open-URL buttons to CardAction
 * values, then passes them to StatusCard. StatusCard places a repair icon and title above a
 * bordered WidgetBody and an optional action row. The smaller composables below each draw one text
 * or icon row, using the theme's colors, typography and spacing tokens.
 */
package app.repair2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment.Actions.Companion.asHomeWidgetStackedButtonsContainer
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment.Body.Companion.asHomeWidgetMessageBody
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button.Action.Companion.asHomeWidgetOpenUrlAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.R
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXS
import app.help.SpacingXL
import app.theme.riderColors
import app.theme.riderTypography
import app.ui.IconTitleLayout
import app.api.HomeWidgetHeaderStepStyle
import app.api.HomeWidgetLabelHeaderStyle
import app.api.HomeWidgetButtonStyle

@Composable
fun HomeTaskWidgetHomeWidgetFragment.HomeWidgetContent() {
    // Yields null when the fragment has no actions or they are not a stacked buttons container.
    // Buttons whose action is not an open-URL action are dropped by mapNotNull, so three buttons
    // with one non-URL action give a list of two, and a list where none convert comes out empty
    // rather than null.
    val actions =
        this.actions
            ?.asHomeWidgetStackedButtonsContainer()
            ?.buttons
            ?.mapNotNull { btn ->
                btn.action.asHomeWidgetOpenUrlAction()?.let { action ->
                    CardAction.OpenUrl(
                        label = btn.label,
                        style =
                            when (btn.style) {
                                HomeWidgetButtonStyle.PRIMARY -> CardAction.ButtonStyle.PRIMARY
                                HomeWidgetButtonStyle.SECONDARY -> CardAction.ButtonStyle.SECONDARY
                                HomeWidgetButtonStyle.TERTIARY -> CardAction.ButtonStyle.TERTIARY
                                // An unrecognised button style falls back to the secondary look
                                // instead of failing.
                                HomeWidgetButtonStyle.UNKNOWN__ -> CardAction.ButtonStyle.SECONDARY
                            },
                        url = action.url,
                    )
                }
            }?.toImmutableList()
    // If the body is not a message body, the composable returns here and emits nothing, even
    // though actions were already built above.
    val msg = body.asHomeWidgetMessageBody() ?: return
    // Label headers become Delay or Failure, and an unknown label style counts as Delay. Steps
    // headers become a Progress of stages in the same order. Any other header, including a null
    // one, shows a Failure asking the user to update the app.
    StatusCard(
        statusBarState =
            when (val header = this.header) {
                is HomeTaskWidgetHomeWidgetFragment.HomeWidgetLabelHeaderHeader ->
                    when (header.style) {
                        HomeWidgetLabelHeaderStyle.DELAYED -> TaskState.Delay(header.label)
                        HomeWidgetLabelHeaderStyle.ERROR -> TaskState.Failure(header.label)
                        HomeWidgetLabelHeaderStyle.UNKNOWN__ -> TaskState.Delay(header.label)
                    }

                is HomeTaskWidgetHomeWidgetFragment.HomeWidgetStepsHeaderHeader ->
                    TaskState.Progress(
                        header.steps
                            .map { step ->
                                when (step.style) {
                                    HomeWidgetHeaderStepStyle.INACTIVE -> TaskState.Stage.Inactive(step.label)
                                    HomeWidgetHeaderStepStyle.IN_PROGRESS -> TaskState.Stage.InProgress(step.label)
                                    HomeWidgetHeaderStepStyle.DONE -> TaskState.Stage.Done(step.label)
                                    // Unknown step styles render as inactive stages, so new server
                                    // values still display.
                                    HomeWidgetHeaderStepStyle.UNKNOWN__ -> TaskState.Stage.Inactive(step.label)
                                }
                            }.toImmutableList(),
                    )

                else -> TaskState.Failure("Please update your application")
            },
        title = title,
        message = msg.message,
        address = msg.address,
        time = msg.time,
        badge = msg.badge,
        actions = actions,
    )
}

@Composable
fun StatusCard(
    modifier: Modifier = Modifier,
    statusBarState: TaskState,
    title: String,
    message: String,
    address: String?,
    time: String?,
    badge: String?,
    actions: ImmutableList<CardAction>?,
) {
    // The body and actions sit in a column with SpacingXL horizontal padding, below an SpacingL
    // gap under the title.
    IconTitleLayout(
        icon = { RepairIcon() },
        title = {
            BodyText(text = title)
        },
        content = {
            Spacer(Modifier.size(SpacingL))
            Column(
                modifier = Modifier.padding(horizontal = SpacingXL),
            ) {
                WidgetBody(
                    statusBarState = statusBarState,
                    message = message,
                    time = time,
                    badge = badge,
                    address = address,
                )
                // A null or empty action list adds neither the SpacingM gap nor the ActionRow, so
                // the card ends at the body's bottom edge.
                actions?.let {
                    if (it.isNotEmpty()) {
                        Spacer(Modifier.size(SpacingM))
                        ActionRow(actions = it)
                    }
                }
            }
        },
    )
}

@Composable
private fun WidgetBody(
    modifier: Modifier = Modifier,
    statusBarState: TaskState,
    message: String,
    time: String?,
    badge: String?,
    address: String?,
) {
    // The same radius is used for the border and the clip, so the outline and the clipped
    // background share one curve.
    val cornerRadius = 22.dp
    // Clip comes before background, so the fill stops at the rounded corners instead of showing
    // square corners behind the border.
    Column(
        modifier =
            modifier
                .border(width = 1.dp, color = riderColors().outline, shape = RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
                .background(riderColors().background),
    ) {
        StatusBar(statusBarState)
        Spacer(Modifier.height(SpacingM))
        Caption(message)
        Spacer(Modifier.height(SpacingS))
        // The address row is followed only by a small SpacingXS gap, which keeps it visually
        // grouped with a time row beneath it.
        address?.let {
            GpsTrackerRow(
                text = it,
            )
            Spacer(Modifier.height(SpacingXS))
        }
        // The time row ends with a SpacingL gap that forms the bottom padding of the card body.
        // The badge is handed on as the row's secondary text.
        time?.let {
            TimeLabelRow(
                text = it,
                secondary = badge,
            )
            Spacer(Modifier.height(SpacingL))
        }

        // With neither address nor time, only the SpacingS gap after the caption would remain.
        // This adds a second SpacingS so the caption is not pressed against the bottom border.
        if (address == null && time == null) Spacer(Modifier.height(SpacingS))
    }
}

@Composable
private fun RepairIcon() {
    // Decorative only: the null contentDescription keeps screen readers from announcing it.
    Icon(
        painter = painterResource(id = R.drawable.ic_repair),
        contentDescription = null,
        modifier = Modifier.size(32.dp),
        tint = riderColors().accent,
    )
}

@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Uses the primary color and title typography for the card heading.
    Text(text = text, color = riderColors().primary, modifier = modifier, style = riderTypography().title)
}

@Composable
fun Caption(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The SpacingM horizontal padding matches the address and time rows, so all text lines start
    // at the same inset.
    Text(
        text = text,
        color = riderColors().secondary,
        modifier =
            modifier.padding(
                horizontal = SpacingM,
            ),
        style = riderTypography().body,
    )
}

@Composable
fun TimeLabelRow(
    modifier: Modifier = Modifier,
    text: String,
    secondary: String?,
) {
    Row(
        modifier =
            modifier.padding(
                horizontal = SpacingM,
            ),
    ) {
        // A badge marks the time as notable: it switches to the active clock drawable, and the
        // time text below switches to the highlight color.
        val icon =
            if (secondary != null) {
                R.drawable.ic_clock_active
            } else {
                R.drawable.ic_clock_grey
            }
        // Image rather than Icon, so the clock drawable keeps its own colors with no tint applied.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(SpacingXS))
        Text(
            text = text,
            color = if (secondary != null) riderColors().highlight else riderColors().primary,
            style = riderTypography().body.copy(fontWeight = FontWeight.Bold),
        )
        // The badge is drawn as a small chip with 6dp rounded corners, a highlight container
        // background and 5dp horizontal padding.
        secondary?.let {
            Spacer(Modifier.width(SpacingXS))
            Box(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(riderColors().highlightContainer)
                        .padding(horizontal = 5.dp),
            ) {
                Text(
                    text = secondary,
                    color = riderColors().highlight,
                    style = riderTypography().body,
                )
            }
        }
    }
}

@Composable
fun GpsTrackerRow(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier.padding(horizontal = SpacingM),
    ) {
        // Unlike the clock image, this icon is tinted with the primary color to match its bold
        // text.
        Icon(
            painter = painterResource(id = R.drawable.ic_gps_tracker),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = riderColors().primary,
        )
        Spacer(Modifier.width(SpacingXS))
        Text(
            text = text,
            color = riderColors().primary,
            style = riderTypography().body.copy(fontWeight = FontWeight.Bold),
        )
    }
}
