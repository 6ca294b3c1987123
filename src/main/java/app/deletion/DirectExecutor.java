/*
 * Runs each submitted command at once on the calling thread. The mode set at construction picks a
 * switch branch, and both branches run the command the same way.
 */
package app.deletion;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
