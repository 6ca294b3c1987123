package app.apollo.usecase

import app.graphql2.StationsQuery

/**
 * A station's name as StationsInvokeSuspend compares it with the booked station: only an
 * approximate location carries a name (the schema's ApproximateStationLocation.name); a precise or
 * other location has none (null), so with no booked name (null) the first nameless station counts as
 * the booked one.
 */
val StationsQuery.Data.Station.name: String?
    get() = (location as? StationsQuery.Data.Station.ApproximateLocation)?.name
