package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.work.applyLock

/** Covers the element with a shimmering placeholder while its content loads. */
@Composable
fun Modifier.shimmer(): Modifier = applyLock(this, true)
