package app.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** While [visible], the element is drawn as a shimmering placeholder of [shape] (accompanist). */
fun Modifier.shimmerPlaceholder(visible: Boolean, shape: Shape = RectangleShape): Modifier = composed {
    placeholder(visible = visible, shape = shape, highlight = PlaceholderHighlight.shimmer())
}
