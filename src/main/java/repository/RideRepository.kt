package repository

/** Injected into MainActivity, which calls none of its members. */
class RideRepository
