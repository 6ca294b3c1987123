package location.internal;

import j$.util.Objects;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Forwards only failures of the observed task to completionSource. A successful task leaves the
 * source untouched.
 */
public final class ExceptionForwarder implements OnCompleteListener {
    public final TaskCompletionSource completionSource;

    public ExceptionForwarder(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // A failed task must carry an exception, so a null here throws instead of reaching
            // setException.
            Objects.requireNonNull(e);
            completionSource.setException(e);
        }
    }
}
