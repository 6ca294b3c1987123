package app.ui.state

import app.log.LogFacade
import app.log.Logger2
import java.io.File
import timber.log.Timber

/**
 * The app's logger (AppComponent provides it as Logger2): every call goes to Timber. The app keeps
 * no log files of its own, so there are none to share.
 */
class CrashReportFiles : LogFacade() {

    // The code that logs without injection (image loading, camera, pairing) reads this holder.
    init {
        Logger2.LoggerHolder.instance = this
    }

    override fun error(th: Throwable) {
        Timber.e(th)
    }

    override fun getLogFiles(): Collection<File> = emptyList()
}
