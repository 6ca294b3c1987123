package app.vehicle

/** A vehicle identification number, as the member API and the vehicle report it. */
typealias VIN = String
