package app.repair.location

/** The same place as [Location], under the name that the booking screens use. */
typealias Location2 = Location
