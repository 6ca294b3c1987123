/*
 * Receives drag deltas and passes each one straight to the owner's onDrag callback. The callback
 * is read from the owner on every call.
 */
package app.ui;

import gesture.DragReceiver;

public final class SliderValueListener implements DragReceiver {
    public final SliderDraggableState owner;

    public SliderValueListener(SliderDraggableState owner) {
        this.owner = owner;
    }

    @Override
    public final void dragBy(float value) {
        SliderDraggableState ownerState = this.owner;
        ownerState.onDrag.invoke(value);
    }
}
