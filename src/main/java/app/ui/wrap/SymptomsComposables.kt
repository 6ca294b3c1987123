/*
 * Composable lambdas for the symptoms screen. The title and the header both show the same symptoms
 * title string.
 */
package app.ui.wrap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object SymptomsComposables {
    val symptomsTitleLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(stringResource(app.resources2.StringResources.repair_symptoms_title))
    }

    /**
     * Uses fixed values: a literal label, not selected, not locked, and EmptyAction, so clicks do
     * nothing.
     */
    val symptomsItemLambda: @Composable LazyItemScope.() -> Unit = {
        SymptomButton(
            drawableResId = app.icons.R.drawable.ic_accessories_32,
            label = "label",
            selected = false,
            locked = false,
            onClick = EmptyAction
        )
    }

    val symptomsHeaderLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(stringResource(app.resources2.StringResources.repair_symptoms_title))
    }
}
