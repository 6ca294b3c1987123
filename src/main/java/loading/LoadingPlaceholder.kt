package loading

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** While [visible], the element is drawn as a shimmering placeholder (accompanist). */
fun Modifier.loadingPlaceholder(visible: Boolean): Modifier = composed {
    placeholder(visible = visible, highlight = PlaceholderHighlight.shimmer())
}
