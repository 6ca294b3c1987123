/*
 * Executes each command directly on the thread that calls execute, returning only once it has run.
 */
package location.internal;

import java.util.concurrent.Executor;

public final class SameThreadExecutor implements Executor {

    public static final SameThreadExecutor INSTANCE = new SameThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
