/*
 * Draws the Material 3 dropdown trailing icon, shown expanded while the flag is true, and redraws
 * when it changes.
 */
package co.velratix.rider.support

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun LoadingIndicatorContent(isSending: MutableState<Boolean>) = ExposedDropdownMenuDefaults.TrailingIcon(expanded = isSending.value)
