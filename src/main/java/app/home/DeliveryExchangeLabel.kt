package app.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the delivery exchange on the home screen (ComposableLambdas.labelLambda). */
@Composable
fun DeliveryExchangeLabel(label: String) {
    Text(label, style = MaterialTheme.typography.labelLarge)
}
