package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.shimmerHighlight
import com.google.accompanist.placeholder.material.placeholder

/** Covers the element with a shimmering placeholder while its content loads. */
@Composable
fun Modifier.shimmer(): Modifier = placeholder(visible = true, highlight = shimmerHighlight())
