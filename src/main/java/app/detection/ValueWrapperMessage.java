/*
 * Field-less message type overriding equals and hashCode; ViewUtilsBase registers
 * ValueWrapperMessageEncoder for it.
 */
package app.detection;

public final class ValueWrapperMessage {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
