package app.api;

public final class OpenConciergeConversationsType {
    /**
     * Descriptor keyed by "OpenConciergeConversations"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("OpenConciergeConversations");
}
