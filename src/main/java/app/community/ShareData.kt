/*
 * Holds the share text and link that are joined into the send intent's body.
 */
package app.community

data class ShareData(
    val shareCopy: String,
    val shareLink: String,
)
