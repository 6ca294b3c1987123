/*
 * Field-less message type overriding equals and hashCode; ViewUtilsBase registers
 * KeyWrapperMessageEncoder for it.
 */
package app.detection;

public final class KeyWrapperMessage {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
