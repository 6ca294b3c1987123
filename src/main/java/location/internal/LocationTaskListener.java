/*
 * Task continuation that copies a finished task's Location or exception into a
 * TaskCompletionSource. When the watched work is canceled, it cancels that source's task.
 */
package location.internal;

import android.location.Location;

import api.ClientApi;
import j$.util.Objects;
import tasks.Callback;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class LocationTaskListener implements Continuation, Callback {
    public final TaskCompletionSource completionSource;

    public LocationTaskListener(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        ClientApi clientApi = LocationApiClient.API;
        if (task.isSuccessful()) {
            // A non-null result of another type throws ClassCastException here.
            this.completionSource.setResult((Location) task.getResult());
        } else {
            Exception e = task.getException();
            // A failed task must report an exception; a null one throws NullPointerException
            // before the source is touched.
            Objects.requireNonNull(e);
            this.completionSource.setException(e);
        }
        return null;
    }

    @Override
    public final void onCanceled() {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        taskCompletionSource.task.cancel();
    }
}
