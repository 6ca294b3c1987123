package route

/** Injected into MainActivity, which calls none of its members. */
class RouteStateHolder
