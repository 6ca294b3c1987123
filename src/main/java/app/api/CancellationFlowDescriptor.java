package app.api;

public final class CancellationFlowDescriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor cancellationFlow = types.ObjectTypeFactory.create("CancellationFlow");
}
