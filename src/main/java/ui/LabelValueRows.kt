/*
 * Forwards the app.ui rows, section title and scaffolds under the ui package. Each function passes
 * its arguments straight through.
 */
package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The app's rows, titles and scaffold (app.ui) under the package the lock screens import them by.

@Composable
fun LabelValueRow(label: String, value: String, modifier: Modifier = Modifier) = app.ui.LabelValueRow(label, value, modifier)

/**
 * Draws a section title by delegating to app.ui.
 */
@Composable
fun SectionTitle(title: String) = app.ui.SectionTitle(title)

/**
 * A null onNavigateUp is passed on unchanged. The scaffold hands its inner padding to content.
 */
@Composable
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    containerColor: Color,
    content: @Composable (PaddingValues) -> Unit,
) = app.ui.ScaffoldWithTopBar(title = title, onNavigateUp = onNavigateUp, containerColor = containerColor, content = content)

/**
 * Like ScaffoldWithTopBar, but its content runs in a ColumnScope and there is no container colour
 * parameter.
 */
@Composable
fun ScaffoldWithTopBarAndColumn(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.(PaddingValues) -> Unit,
) = app.ui.ScaffoldWithTopBarAndColumn(title = title, onNavigateUp = onNavigateUp, content = content)
