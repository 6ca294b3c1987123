package app.ui.theme

// Starts three heights above its final position
val slideInFromAboveOffset: (Int) -> Int = { height -> -height * 3 }
