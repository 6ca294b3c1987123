package app.ui.theme

/**
 * Negates first, so 7 gives -3; Int.MIN_VALUE negates to itself.
 */
fun NegateHalfInt(int1: Int) = (-int1).div(2)
