/*
 * Holds two composable lambdas, forwarding a label to DeliveryExchangeLabel and snackbar data to
 * snackbarContent.
 */
package app.home

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.snackbarContent

object ComposableLambdas {
    val labelLambda = @Composable { label: String ->
        DeliveryExchangeLabel(label)
    }
    val itemLambda = @Composable { data: SnackbarData ->
        snackbarContent(data)
    }
}
