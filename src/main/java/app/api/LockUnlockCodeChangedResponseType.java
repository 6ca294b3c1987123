package app.api;

public final class LockUnlockCodeChangedResponseType {
    /**
     * Descriptor keyed by "LockUnlockCodeChangedResponse"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("LockUnlockCodeChangedResponse");
}
