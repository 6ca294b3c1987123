package lifecycle

/** The map pages' form of [app.task.Releasable]; a map listener registration that [release] removes. */
interface Releasable : app.task.Releasable
