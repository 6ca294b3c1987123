package app.vehicle

/** The stored vehicle state (lock state, last battery and position) under the name the bike home imports it by. */
typealias UserRepository = PelleBexRepository
