package app.api;

public final class AddMessageToConciergeConversationResponseDescriptor {
    /**
     * The descriptor name must equal the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor addMessageToConciergeConversationResponse = types.ObjectTypeFactory.create("AddMessageToConciergeConversationResponse");
}
