/*
 * Listens to an image request and sets a shared writable state to true once the image loads;
 * cancel, error and start events leave the state untouched.
 */
package app.cancellation.dropoff;

import app.image.ErrorImageResult;
import app.image.ImageRequest;
import composeruntime.WritableState;

public final class LoadCallback implements ImageRequest.LoadListener {
    public final WritableState state;

    public LoadCallback(WritableState state) {
        this.state = state;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onError(ErrorImageResult errorImageResult) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        // Nothing in this class resets the state, so once a success sets it to true it stays true.
        this.state.setValue(Boolean.TRUE);
    }
}
