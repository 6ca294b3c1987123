/*
 * Describes the response shape of the telriMex mutation, which takes a scanned code and a scanned
 * battery code and returns a required TelriMexResponse. The response list reads __typename and two
 * fragments. TelriMexSuccessResponse selects only __typename. TelriMexErrorResponse selects
 * __typename, a required error and a characteristics list. Branch lists are built before the
 * response list, and the response list before the root field, because each is handed to the
 * builder of the level above.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.TelriMexError;
import app.api.TelriMexResponse;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/** Compiled selections for the claim vehicle mutation. */
public final class TelriMexSelections {
   public static final List<CompiledSelection> typenameOnlySelections;
   public static final List<CompiledSelection> telriMexErrorSelections;
   public static final List<CompiledSelection> telriMexResponseSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // This holds only __typename and serves as the success branch, so a successful result
      // returns no further data.
      typenameOnlySelections = kotlin.collections.CollectionsKt.listOf((new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build());
      CompiledField errorTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      CompiledField errorField = (new CompiledField.Builder("error", new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexError.type))).build();
      // The characteristics list may be null, but each string in it is non-null.
      CompiledField characteristicsField = (new CompiledField.Builder("targetVehicleCharacteristics", new CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)))).build();
      // __typename is read inside the error branch as well as at the response level.
      telriMexErrorSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{errorTypenameField, errorField, characteristicsField});
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The success branch applies when the returned __typename is TelriMexSuccessResponse.
      CompiledFragment.Builder successFragment = new CompiledFragment.Builder("TelriMexSuccessResponse", kotlin.collections.CollectionsKt.listOf("TelriMexSuccessResponse"));
      successFragment.selections(typenameOnlySelections);
      CompiledFragment success = successFragment.build();
      // Error fields apply only when __typename equals "TelriMexErrorResponse". error is
      // always present in that branch, and the characteristics list is optional.
      CompiledFragment.Builder errorFragment = new CompiledFragment.Builder("TelriMexErrorResponse", kotlin.collections.CollectionsKt.listOf("TelriMexErrorResponse"));
      errorFragment.selections(telriMexErrorSelections);
      // The outer __typename sits beside both fragments and decides which branch's fields apply.
      telriMexResponseSelections = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, success, errorFragment.build()});
      // telriMex is wrapped non-null, so the mutation result itself must be present.
      CompiledField.Builder telriMexField = new CompiledField.Builder("telriMex", new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexResponse.type));
      // Both codes go into one input object, with each key bound to the operation variable of the
      // same name.
      telriMexField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("scannedCode", new CompiledVariable("scannedCode")), new Pair<>("scannedBatteryCode", new CompiledVariable("scannedBatteryCode"))}))).build()));
      telriMexField.selections(telriMexResponseSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(telriMexField.build());
   }
}
