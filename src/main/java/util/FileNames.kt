package util

import urls.urlFileName

/** The file name a downloaded URL is stored under: its last path segment, without the query. */
fun fileNameFromUrl(url: String): String = url.urlFileName()
