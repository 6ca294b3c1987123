package app.ui.theme

import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo

// Keeps flings from skipping past the top cell in either direction
@OptIn(ExperimentalSnapperApi::class)
val clampSnapIndex: (SnapperLayoutInfo, Int, Int) -> Int = { layoutInfo, startIndex, targetIndex ->
    if (startIndex != 0 && layoutInfo.currentItem?.index != 0) {
        // From below the top cell, a fling may stop at item 1 but never reach item 0.
        if (startIndex > 1 && targetIndex < 1) 1 else targetIndex
    } else {
        // From item 0, a fling goes no further than item 1.
        if (targetIndex > 1) 1 else targetIndex
    }
}
