package view.size

/** Gives the [Size] an image request should load at; it may suspend until the size is known. */
fun interface SizeResolver {
    suspend fun size(): Size
}
