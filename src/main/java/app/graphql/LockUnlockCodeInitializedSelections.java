/*
 * Declares the lockUnlockCodeInitialized field, which passes the code variable inside an input
 * object and selects the non-null success flag from a non-null response. The success list is built
 * before the outer builder receives it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.BooleanDescriptor;
import app.api.LockUnlockCodeChangedResponseType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class LockUnlockCodeInitializedSelections {
   public static final List<CompiledSelection> successFields;

   public static final List<CompiledSelection> lockUnlockFields;

   static {
      CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      successFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("success", successType).build());
      CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(LockUnlockCodeChangedResponseType.type);
      CompiledField.Builder lockUnlock = new CompiledField.Builder("lockUnlockCodeInitialized", responseType);
      // mapOf with one Pair builds a one-entry map, so the input object carries only code; adding
      // a field means adding another Pair and a matching operation variable.
      Map input = kotlin.collections.MapsKt.mapOf(new Pair<>("code", new CompiledVariable("code")));
      lockUnlock.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
      lockUnlock.selections(successFields);
      lockUnlockFields = kotlin.collections.CollectionsKt.listOf(lockUnlock.build());
   }
}
