package icon

import androidx.compose.ui.graphics.painter.Painter

/** The pairing header's icon (app/pairing/ui/HeaderState.kt), drawn with Icon(painter = ...). */
typealias HeaderIcon = Painter
