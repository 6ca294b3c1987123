package app.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer

/** The shimmer that loading placeholders sweep across their shapes. */
@Composable
fun shimmerHighlight(): PlaceholderHighlight = PlaceholderHighlight.shimmer()
