/*
 * Shows the given title by delegating directly to SectionTitle.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TitleLabelContent(title: String) {
    SectionTitle(title)
}
