/*
 * Fits content into the incoming constraints by shrinking a size value: ShrinkToFitWidth shrinks
 * while the measured height is too tall, and ShrinkToFitHeight shrinks while the measured width is
 * too wide. Each attempt subcomposes the content at the trial size and measures it without
 * constraints, and each loop step cuts the size by 5%. maxSize acts as a lower bound: once a step
 * would go below it, the content is measured at maxSize and that result is kept whether or not it
 * fits.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

@Composable
internal fun ShrinkToFitWidth(
    modifier: Modifier = Modifier,
    maxSize: TextUnit,
    width: TextUnit,
    content: @Composable (TextUnit) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        // Measures the content at the given size without constraints.
        fun measureContent(size: TextUnit) =
            subcompose(size) {
                Box {
                    content(size)
                }
            }.first().measure(Constraints())

        var currentWidth = width
        var placeable = measureContent(currentWidth)

        // For example, a width of 20.sp and a maxSize of 18.sp give 19, then 18.05, then 17.15,
        // which is below the bound, so the content is measured at 18.sp and the loop stops; an
        // unbounded maxHeight never enters the loop.
        while (placeable.height > constraints.maxHeight) {
            currentWidth = currentWidth * .95f
            if (currentWidth < maxSize) {
                placeable = measureContent(maxSize)
                break
            }
            placeable = measureContent(currentWidth)
        }

        // Width is clamped to the constraints, while height always takes the full maxHeight.
        layout(constraints.constrainWidth(placeable.width), constraints.maxHeight) { placeable.place(0, 0) }
    }
}

@Composable
internal fun ShrinkToFitHeight(
    modifier: Modifier = Modifier,
    maxSize: TextUnit,
    height: TextUnit,
    content: @Composable (TextUnit) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        // Measures the content at the given size without constraints.
        fun measureContent(size: TextUnit) =
            subcompose(size) { Box { content(size) } }
                .first()
                .measure(Constraints())

        var currentHeight = height
        var placeable = measureContent(currentHeight)

        while (placeable.width > constraints.maxWidth) {
            currentHeight = currentHeight * .95f
            if (currentHeight < maxSize) {
                placeable = measureContent(maxSize)
                break
            }

            placeable = measureContent(currentHeight)
        }

        // Mirrors the width variant: height is clamped, while width always takes the full
        // maxWidth.
        layout(constraints.maxWidth, constraints.constrainHeight(placeable.height)) { placeable.place(0, 0) }
    }
}
