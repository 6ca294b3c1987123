package app.ui.theme

// Ends three heights above its start position
val slideOutToAboveOffset: (Int) -> Int = { height -> -height * 3 }
