/*
 * Describes, as a static Apollo selection set, which two fields a query selects and their types: a
 * non-null string combination and a non-null AWS date-time updated.
 */
package app.fields;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

// Fields of the CombinationLockFields fragment: combination and updated.
public final class CombinationLockFields {
    /**
     * Built once at class load through Kotlin's listOf, which yields a read-only list, so callers
     * share the same instance and should not try to modify it.
     */
    public static final List<CompiledSelection> fragment = kotlin.collections.CollectionsKt.listOf(
        new CompiledField.Builder("combination", new CompiledNotNullType(StringScalar.descriptor)).build(),
        new CompiledField.Builder("updated", new CompiledNotNullType(AWSDateTimeScalar.type)).build());
}
