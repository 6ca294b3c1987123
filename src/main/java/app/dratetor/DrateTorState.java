/*
 * Immutable value holding one flag, hasFrameRingLock. Two instances are equal exactly when their
 * flags match. The hash is 1 for true and 0 for false, so equal states always share a hash.
 */
package app.dratetor;

public final class DrateTorState {
    public final boolean hasFrameRingLock;

    public DrateTorState(boolean z) {
        this.hasFrameRingLock = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrateTorState)) {
            return false;
        }
        return this.hasFrameRingLock == ((DrateTorState) obj).hasFrameRingLock;
    }

    @Override
    public final int hashCode() {
        return this.hasFrameRingLock ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "DrateTorState(hasFrameRingLock=" + this.hasFrameRingLock + ')';
    }
}
