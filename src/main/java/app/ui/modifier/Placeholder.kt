package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.shimmerHighlight
import com.google.accompanist.placeholder.material.placeholder as materialPlaceholder

/** While [visible], the shimmering loading placeholder covers the element. */
fun Modifier.placeholder(visible: Boolean): Modifier = composed {
    materialPlaceholder(visible = visible, highlight = shimmerHighlight())
}
