package app.ui.state

import android.content.Context
import app.log.LogFacade
import app.log.Logger2
import java.io.File
import timber.log.Timber

/**
 * The app's logger (AppComponent provides it as Logger2): every call goes to Timber. Built with the
 * app's context, it also starts the file tree that keeps the app's log (LogFileTree); every instance
 * reports those files.
 */
class CrashReportFiles() : LogFacade() {

    constructor(context: Context) : this() {
        LogFileTree.start(File(context.filesDir, "logs"))
    }

    // The code that logs without injection (image loading, camera, pairing) reads this holder.
    init {
        Logger2.LoggerHolder.instance = this
    }

    override fun error(th: Throwable) {
        Timber.e(th)
    }

    override fun getLogFiles(): Collection<File> = LogFileTree.files()
}
