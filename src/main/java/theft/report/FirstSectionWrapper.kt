/*
 * Shows TheftIcon with the caller's modifier and adds nothing else.
 */
package theft.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FirstSectionWrapper(modifier: Modifier) {
    TheftIcon(modifier)
}
