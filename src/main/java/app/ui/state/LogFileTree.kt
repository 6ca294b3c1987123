package app.ui.state

import java.io.File
import java.time.Instant
import timber.log.Timber

/**
 * The Timber tree that keeps the app's log in files (logs/rider.log under the files dir, which the
 * FileProvider shares), so the developer menu's "Share logs" has something to send. One per
 * process.
 */
object LogFileTree : Timber.Tree() {
    private var dir: File? = null

    /** Points the tree at [logDir] and plants it the first time. */
    @Synchronized
    fun start(logDir: File) {
        if (dir == null) Timber.plant(this)
        dir = logDir
    }

    @Synchronized
    fun files(): List<File> = listOfNotNull(dir?.let { File(it, "rider.log") }).filter { it.exists() }

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logDir = dir ?: return
        // Logging must never fail the caller: a missing or full disk just loses the line.
        runCatching {
            logDir.mkdirs()
            val file = File(logDir, "rider.log")
            file.appendText("${Instant.now()} ${"??VDIWEA".getOrElse(priority) { '?' }}/${tag ?: "-"}: $message\n")
        }
    }
}
