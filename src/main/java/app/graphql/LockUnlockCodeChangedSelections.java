/*
 * Builds the Apollo compiled selections for the lockUnlockCodeChanged mutation at class load. A
 * two-field result list, a nullable errorMessage and a non-null Boolean success, is assembled
 * first. It is then attached under the non-null lockUnlockCodeChanged field. That field has a
 * single input argument: an object with one code entry bound to the code variable.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import app.api.LockUnlockCodeChangedResponseType;
import app.api.StringScalar;
import java.util.List;
import java.util.Map;

// Compiled selection set of the lockUnlockCodeChanged mutation.
public final class LockUnlockCodeChangedSelections {
    /**
     * This has to be assigned before the parent builder takes it, which the static block does by
     * building it first.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> resultSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField[] resultFields = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        // errorMessage uses the bare String descriptor, so it may be null; success below is
        // wrapped and required.
        resultFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("errorMessage", stringType).build();
        com.apollographql.apollo3.api.CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        resultFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("success", successType).build();
        resultSelections = kotlin.collections.CollectionsKt.listOf(resultFields);
        com.apollographql.apollo3.api.CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(LockUnlockCodeChangedResponseType.type);
        com.apollographql.apollo3.api.CompiledField.Builder codeChangedField = new com.apollographql.apollo3.api.CompiledField.Builder("lockUnlockCodeChanged", responseType);
        com.apollographql.apollo3.api.CompiledVariable codeVariable = new com.apollographql.apollo3.api.CompiledVariable("code");
        // Unlike the lock mutations, which pass variables directly, this one wraps the code
        // variable in an input object under the key code.
        Map inputMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("code", codeVariable));
        codeChangedField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("input", inputMap).build()));
        codeChangedField.selections(resultSelections);
        selections = kotlin.collections.CollectionsKt.listOf(codeChangedField.build());
    }
}
