package app.ui.station

import androidx.compose.ui.layout.Placeable

/** The slots ScaffoldLayoutLambda subcomposes, in the order it measures them. */
enum class ScaffoldSlot { TopBar, BottomBar, MainContent }

/** The height of the tallest placeable of a slot (0 for an empty slot): what the bars take of the layout. */
internal fun List<Placeable>.maxZIndex(): Int = maxOfOrNull { it.height } ?: 0
