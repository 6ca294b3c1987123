package app.pairing.ui

import icon.HeaderIcon

/**
 * Data class for header visual state
 */
data class HeaderState(
    val headerIcon: HeaderIcon,
    val title: String,
    val subtitle: String
)
