/*
 * A 64 dp IconButton that shows the capture icon and forwards clicks to onClick; unlike the other
 * buttons it draws no background circle.
 */
package app.camera

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShutterButton(modifier: Modifier = Modifier, onClick: () -> Unit)
{
    IconButton(
        onClick = onClick,
        modifier = modifier.size(64.dp),
        content = captureIconLambda
    )
}
