/*
 * Gson-mapped feedback body pairing chosen reason strings with a free-text comment.
 */
package co.velratix.rider.api.payload

import com.google.gson.annotations.SerializedName

data class FeedbackPayload(
    @SerializedName("reasons") val reasons: List<String>,
    @SerializedName("comment") val comment: String

)
