/*
 * Declares a logging interface with leveled message methods, throwable reporting and access to log
 * files, plus a static holder for one shared instance.
 */
package app.log;

import java.io.File;
import java.util.Collection;

public interface Logger2 {
    /**
     * Computed once when the interface is initialized; initialLevel returns 0.
     */
    public static final int DEFAULT_LEVEL = initialLevel();

    static int initialLevel() {
        return 0;
    }

    void debug(String str, Object... objArr);

    void error(Throwable th);

    void errorWithMessage(Throwable th, String str, Object... objArr);

    void fatal(Throwable th);

    Collection<File> getLogFiles();

    void info(String str, Object... objArr);

    void log(int i, String str, Object... objArr);

    void trace(String str, Object... objArr);

    void verbose(String str, Object... objArr);

    void warn(Exception exc, String str, Object... objArr);

    public static final class LoggerHolder {
        /**
         * Static mutable slot that is null until something assigns it.
         */
        public static Logger2 instance;
    }
}
