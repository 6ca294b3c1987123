package urls

/** The last path segment of a URL, without its query: the name a downloaded copy of it is kept under. */
fun String.urlFileName(): String = substringBefore('?').substringAfterLast('/')
