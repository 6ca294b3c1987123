package hb

import b2.b_2

/**
 * Built once when the file class loads, wrapping the single ConciergeScreenContent object with a
 * fixed key and false.
 */
@JvmField
val screenContent = b_2.c(false, -2079727732, ConciergeScreenContent)
