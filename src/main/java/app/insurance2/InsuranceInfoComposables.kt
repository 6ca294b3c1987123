/*
 * Holds the insurance screen's top bar title as a reusable composable lambda that shows the
 * localized insurance info title.
 */
package app.insurance2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

object InsuranceInfoComposables {
    val insuranceInfoTopBarLambda = @Composable {
        Text(text = stringResource(StringResources.insurance_info_title))
    }
}
