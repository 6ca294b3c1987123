package app.signature

/** The bike's location store as BikeHomeViewModel takes it; no member of it is called yet. */
interface BikeLocationRepository
