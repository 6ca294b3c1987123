/*
 * Sample content for previewing the home task status card in several states, plus the repair icon
 * on its own. Each nested object holds a composable lambda in its content property. The four card
 * previews share the same sizing Box and differ only in the TaskState, texts and actions they pass
 * to StatusCard. Together they cover staged progress, failure, delay, and a card with every
 * optional field null.
 */
package app.repair2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

internal object RepairPreviews {
    /**
     * Exposes the icon-only lambda of the private BasePreviewContent, so callers can reach it
     * without seeing that object.
     */
    val defaultPreviewContent = BasePreviewContent.content

    private object BasePreviewContent {
        /**
         * Shows only the repair icon, without the card or the sizing Box that the other previews
         * use.
         */
        val content = @Composable {
            HomeTaskWidgetComposables.RepairIcon()
        }
    }

    object RepairBookedPreview {
        /**
         * Like every content value here, this is a lambda stored in a property rather than a
         * declared function, so it can be kept and passed around as a value.
         */
        val content = @Composable {
            // Width is clamped to 400 to 700 dp before the background is drawn, so the surface
            // color fills the clamped box. Padding comes after the background, so the 20 dp margin
            // also shows the surface color. The same Box wraps each preview below.
            Box(
                modifier = Modifier
                    .widthIn(min = 400.dp, max = 700.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Booked case: the first stage is Done and the later two are Inactive, with no
                // actions. The stages are a persistent list, an immutable type that Compose can
                // treat as stable.
                HomeTaskWidgetComposables.StatusCard(
                    state = TaskState.Progress(
                        labels = persistentListOf(
                            TaskState.Stage.Done("Booked"),
                            TaskState.Stage.Inactive("On the way"),
                            TaskState.Stage.Inactive("Done")
                        )
                    ),
                    title = "Repair status",
                    description = "We've received your request and a Veloria mechanic will be on the way soon. Please leave your bike at the agreed location until the repair is complete.",
                    address = "Sample Street 12",
                    time = "Today, before 6pm",
                    status = "Updated",
                    actions = null
                )
            }
        }
    }

    object RepairNotPossiblePreview {
        val content = @Composable {
            Box(
                modifier = Modifier
                    .widthIn(min = 400.dp, max = 700.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Failure carries a single label instead of a stage list, and it is paired with
                // one secondary OpenUrl action to cancel.
                HomeTaskWidgetComposables.StatusCard(
                    state = TaskState.Failure(label = "Repair not possible"),
                    title = "Repair status",
                    description = "We've received your request and a Veloria mechanic will be on the way soon. Please leave your bike at the agreed location until the repair is complete.",
                    address = "Sample Street 12",
                    time = "Today, before 6pm",
                    status = "Updated",
                    actions = listOf(
                        CardAction.OpenUrl(
                            label = "Cancel repair",
                            style = CardAction.ButtonStyle.SECONDARY,
                            url = "https://veloria.example/repairbooking/cancel"
                        )
                    )
                )
            }
        }
    }

    object RepairDelayedPreview {
        val content = @Composable {
            Box(
                modifier = Modifier
                    .widthIn(min = 400.dp, max = 700.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Identical to the failure preview except for the Delay state, so the two differ
                // only in how the state renders.
                HomeTaskWidgetComposables.StatusCard(
                    state = TaskState.Delay(label = "Sorry for the delay..."),
                    title = "Repair status",
                    description = "We've received your request and a Veloria mechanic will be on the way soon. Please leave your bike at the agreed location until the repair is complete.",
                    address = "Sample Street 12",
                    time = "Today, before 6pm",
                    status = "Updated",
                    actions = listOf(
                        CardAction.OpenUrl(
                            label = "Cancel repair",
                            style = CardAction.ButtonStyle.SECONDARY,
                            url = "https://veloria.example/repairbooking/cancel"
                        )
                    )
                )
            }
        }
    }

    object TheftReportPreview {
        val content = @Composable {
            Box(
                modifier = Modifier
                    .widthIn(min = 400.dp, max = 700.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Theft report case: the first stage is InProgress rather than Done, and address,
                // time, status and actions are all null, which exercises the card with none of its
                // optional fields.
                HomeTaskWidgetComposables.StatusCard(
                    state = TaskState.Progress(
                        labels = persistentListOf(
                            TaskState.Stage.InProgress(label = "Processing Theft Report"),
                            TaskState.Stage.Inactive(label = "Pay Deductible"),
                            TaskState.Stage.Inactive(label = "Book Appointment")
                        )
                    ),
                    title = "Theft Report",
                    description = "Thank you for filling in the theft report. We’ll send you a notification with next steps soon so you can keep riding!",
                    address = null,
                    time = null,
                    status = null,
                    actions = null
                )
            }
        }
    }
}
