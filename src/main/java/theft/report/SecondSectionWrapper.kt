/*
 * Shows StepOneText with the caller's modifier and adds nothing else.
 */
package theft.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SecondSectionWrapper(modifier: Modifier) {
    StepOneText(modifier)
}
