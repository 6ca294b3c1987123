/*
 * Holds the arguments for BottomIndicator and renders it from Content, passing on the onboarding
 * step State itself rather than its current value.
 */
package warmup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class ScreenContentLambda(
    val state: State<OnboardingStep>,
    val isEnabled: Boolean,
    val modifier: Modifier,
) {
    @Composable
    fun Content() {
        BottomIndicator(
            currentStep = state,
            isEnabled = isEnabled,
            modifier = modifier
        )
    }
}
