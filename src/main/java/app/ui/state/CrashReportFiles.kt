package app.ui.state

import app.log.LogFacade
import java.io.File
import timber.log.Timber

/**
 * The app's logger (AppComponent provides it as Logger2): every call goes to Timber. The app keeps
 * no log files of its own, so there are none to share.
 */
class CrashReportFiles : LogFacade() {

    override fun error(th: Throwable) {
        Timber.e(th)
    }

    override fun getLogFiles(): Collection<File> = emptyList()
}
