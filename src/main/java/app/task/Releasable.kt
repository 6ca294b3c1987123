package app.task

/** Something that holds a resource (a listener, a registration) until [release] lets it go. */
fun interface Releasable {
    fun release()
}
