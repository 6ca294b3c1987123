package app.repair2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.help.RiderThemeColors

// What the home task widget (HomeTaskWidgetComposables, ProgressSteps) names besides its own parts.

/** The stages of a progress header, in order. */
val TaskState.Progress.stages get() = labels

/** The bar at the top of the widget's body: the progress stages, the delay or the failure. */
@Composable
fun StatusBar(state: TaskState) = stepContent(state)

/** The badge's pill behind the highlighted time. */
val RiderThemeColors.highlightContainer: Color get() = highlight.copy(alpha = 0.12f)
