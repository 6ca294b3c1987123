package app.api;

public final class TheftReportDescriptor {
    /**
     * The type name passed here must match the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor theftReport = types.ObjectTypeFactory.create("TheftReport");
}
