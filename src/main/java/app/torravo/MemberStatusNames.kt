package app.torravo

import app.api.CustomerState
import co.velratix.rider.fragment.CoreMemberStatusFields

/** The member's [CoreMemberStatusFields.state] under the name SubscriptionFlow reads. */
val CoreMemberStatusFields.customerState: CustomerState get() = state
