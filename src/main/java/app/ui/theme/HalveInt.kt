/*
 * Halves an Int, truncating toward zero: 7 gives 3, -7 gives -3.
 */
package app.ui.theme

fun HalveInt(int1: Int) = int1.div(2)
