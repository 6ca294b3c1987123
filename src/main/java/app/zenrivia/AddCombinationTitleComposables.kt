/*
 * Holds a stored composable lambda that shows the add-combination title text from the resources
 * module's strings.
 */
package app.zenrivia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

internal object AddCombinationTitleComposables {
    val addCombinationTitleContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.repair_checklist_add_combination_title))
    }
}
