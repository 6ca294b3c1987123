/*
 * Describes a cancelTheftReport field as an Apollo compiled selection tree, built once in the
 * static initializer. The field takes no arguments and returns a non-null object holding a success
 * flag and an optional error message. The result list is built before the outer field because the
 * outer builder takes it as its child selections. Both lists are kept as public constants, so
 * other code can reuse the inner shape on its own.
 */
package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.CancelTheftReportResponseType;
import app.api.StringScalar;

public final class CancelTheftReportSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> cancelTheftReportFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> cancelTheftResultFields;

    static {
        com.apollographql.apollo3.api.CompiledType nonNullBooleanType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        com.apollographql.apollo3.api.CompiledField successField = new com.apollographql.apollo3.api.CompiledField.Builder("success", nonNullBooleanType).build();
        // errorMessage gets no not-null wrapper, so a response may leave it null, whereas success
        // is declared required.
        com.apollographql.apollo3.api.CompiledField errorMessageField = new com.apollographql.apollo3.api.CompiledField.Builder("errorMessage", StringScalar.descriptor).build();
        com.apollographql.apollo3.api.CompiledField[] cancelTheftResultFieldsArray = new com.apollographql.apollo3.api.CompiledField[]{successField, errorMessageField};
        cancelTheftResultFields = kotlin.collections.CollectionsKt.listOf(cancelTheftResultFieldsArray);
        com.apollographql.apollo3.api.CompiledType nonNullCancelTheftReportResponseType = new com.apollographql.apollo3.api.CompiledNotNullType(CancelTheftReportResponseType.type);
        com.apollographql.apollo3.api.CompiledField.Builder cancelTheftReportFieldBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("cancelTheftReport", nonNullCancelTheftReportResponseType);
        cancelTheftReportFieldBuilder.selections(cancelTheftResultFields);
        com.apollographql.apollo3.api.CompiledField cancelTheftReportField = cancelTheftReportFieldBuilder.build();
        cancelTheftReportFields = kotlin.collections.CollectionsKt.listOf(cancelTheftReportField);
    }
}
