package warmup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * The warm-up pager's page dots: one per OnboardingStep, the current step's dot in the primary colour.
 * The state is read here, so only the indicator recomposes when the step changes; a disabled
 * indicator is drawn faded.
 */
@Composable
fun BottomIndicator(currentStep: State<OnboardingStep>, isEnabled: Boolean, modifier: Modifier = Modifier) {
    val current = currentStep.value
    Row(modifier.alpha(if (isEnabled) 1f else 0.4f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OnboardingStep.values().forEach { step ->
            val color = if (step == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
