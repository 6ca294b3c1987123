package app.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.AppThemeTypography

// The theme's type, spacing and banner shape under the names screens import them from app.help.

@Composable
@ReadOnlyComposable
fun riderTypography(): AppThemeTypography = AppTheme.typography

typealias Dimens = theme.Dimens

val SurfaceShape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
