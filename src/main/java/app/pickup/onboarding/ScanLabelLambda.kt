/*
 * Stores a label string and, when invoked, shows it as a single Text inside a Column.
 */
package app.pickup.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ScanLabelLambda(
    val `$scanLabel`: String,
    val `$$changed`: Int,
) {
    @Composable
    operator fun invoke() {
        Column {
            Text(text = `$scanLabel`)
        }
    }
}
