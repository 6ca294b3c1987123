/*
 * An image-request listener that sets liveData to true once a request succeeds. Start, cancel and
 * error are ignored, so after a failure the value stays as it was.
 */
package app.ui.wrap;

import app.image.ErrorImageResult;
import app.image.ImageRequest;

import runtime.LockStageScreenKt;

public final class StateLiveDataCallback implements ImageRequest.Listener {
    public final LockStageScreenKt liveData;

    public StateLiveDataCallback(LockStageScreenKt liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(ErrorImageResult error) {
    }

    @Override
    public final void onSuccess() {
        this.liveData.setValue(Boolean.TRUE);
    }
}
