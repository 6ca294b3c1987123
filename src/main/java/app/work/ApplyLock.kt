package app.work

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.shimmerHighlight
import com.google.accompanist.placeholder.material.placeholder

/** While [locked] (the details are still loading), covers the element with a shimmering placeholder. */
@Composable
fun applyLock(modifier: Modifier, locked: Boolean): Modifier = modifier.placeholder(visible = locked, highlight = shimmerHighlight())
