/*
 * Runs each submitted command synchronously on the calling thread, so its exceptions reach the
 * caller of execute.
 */
package location.internal;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {

    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
