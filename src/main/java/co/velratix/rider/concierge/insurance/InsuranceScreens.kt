/*
 * Holds composable lambdas that draw the insurance packages title, a list divider, and the
 * ChangeInsurancePackagesContent screen in three states: a state from createPreviewState(),
 * Loading and Failed. Each section builds its own SnackbarHostState and passes three empty
 * callbacks, so nothing in these sections responds to user actions.
 */
package co.velratix.rider.concierge.insurance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import androidx.compose.material3.HorizontalDivider as LockSlider

object InsuranceScreens {
    val titleLambda: @Composable () -> Unit = { Text(text = stringResource(StringResources.insurance_packages_title)) }

    /**
     * LockSlider is HorizontalDivider under an import alias, so each list item drawn by this
     * lambda is a horizontal divider.
     */
    val listLambda: @Composable LazyItemScope.() -> Unit = {
        LockSlider()
    }

    /**
     * SnackbarHostState() is created inline on every recomposition here, since it is not wrapped
     * in remember.
     */
    val insuranceFirstSection: @Composable () -> Unit = {
        ChangeInsurancePackagesContent(state = createPreviewState(), SnackbarHostState(), {}, {}, {})
    }

    val insuranceSecondSection: @Composable () -> Unit = {
        ChangeInsurancePackagesContent(
            state = ChangeInsurancePackageState.Loading, SnackbarHostState(), {}, {}, {})
    }

    val insuranceThirdSection: @Composable () -> Unit = {
        ChangeInsurancePackagesContent(state = ChangeInsurancePackageState.Failed, SnackbarHostState(), {}, {}, {})
    }
}
