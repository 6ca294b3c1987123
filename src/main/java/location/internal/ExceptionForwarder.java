/*
 * Completion listener that copies a failed task's exception into a TaskCompletionSource and leaves
 * the source untouched when the task succeeds.
 */
package location.internal;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ExceptionForwarder implements OnCompleteListener {
    public final TaskCompletionSource completionSource;

    public ExceptionForwarder(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // A canceled Play services task is unsuccessful with no exception, so in that case
            // this throws NullPointerException.
            Objects.requireNonNull(e);
            completionSource.setException(e);
        }
    }
}
