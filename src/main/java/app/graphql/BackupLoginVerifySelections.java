/*
 * Declares the backupLoginVerify mutation field, which passes the accessToken and secretCode
 * variables inside one input object argument and selects only the non-null success flag.
 * successFields is assigned before the builder takes it, so the nested list is already set when
 * the outer one is built.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.BackupLoginVerifyResponse;
import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class BackupLoginVerifySelections {
   public static final List<CompiledSelection> successFields;

   public static final List<CompiledSelection> backupLoginVerifyFields;

   static {
      CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      successFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("success", successType).build());
      CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(BackupLoginVerifyResponse.descriptor);
      CompiledField.Builder backupLoginVerify = new CompiledField.Builder("backupLoginVerify", responseType);
      // Keys of this map are input-object field names, and each value refers to the operation
      // variable of the same name; renaming either side changes what the server receives.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("accessToken", new CompiledVariable("accessToken"));
      inputValues[1] = new Pair<>("secretCode", new CompiledVariable("secretCode"));
      Map input = kotlin.collections.MapsKt.mapOf(inputValues);
      backupLoginVerify.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
      backupLoginVerify.selections(successFields);
      backupLoginVerifyFields = kotlin.collections.CollectionsKt.listOf(backupLoginVerify.build());
   }
}
