package app.graphql3

import com.apollographql.apollo3.api.Optional

/** The schema input ProvisionMemberInput; absent fields are left out of the request (ProfileInputAdapter). */
data class ProvisionMemberInput(
    val email: Optional<String?> = Optional.Absent,
    val subscriptionType: Optional<SubscriptionType?> = Optional.Absent,
    val danceArea: Optional<DanceArea?> = Optional.Absent,
    val address: Optional<String?> = Optional.Absent,
    val automaticallyApprove: Optional<Boolean?> = Optional.Absent,
    val model: Optional<BikeModel?> = Optional.Absent,
)
