package app.cancellation.offer

import app.graphql2.CancellationFlowQuery.Data.CancellationFlow.PauseBenefit

// The names the pause stage reads its benefits and weeks by.

val PauseBenefit.icon get() = benefitIcon
val PauseBenefit.title get() = benefitTitle
val PauseBenefit.description get() = benefitMessage

/** The week's Monday: the date the pause lasts until when this week is chosen. */
val WeekItem.date get() = startDate
