package station

/** Injected into MainActivity, which calls none of its members. */
class StationStateHolder
