/*
 * Declares the bikeActivate field, which sends latitude and longitude as one input object and
 * reads back an error enum and a success flag. The two-field result list is built first and then
 * nested under the outer field, which is itself not null.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.BikeActivateError;
import app.api.BikeActivateResponse;
import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class BikeActivateSelections {
   public static final List<CompiledSelection> errorSuccessFields;

   public static final List<CompiledSelection> bikeActivateFields;

   static {
      CompiledField[] resultFields = new CompiledField[2];
      // error uses the enum type without a not-null wrapper, so a response may carry null for it,
      // while success is always required.
      EnumType errorType = BikeActivateError.type;
      resultFields[0] = new CompiledField.Builder("error", errorType).build();
      CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      resultFields[1] = new CompiledField.Builder("success", successType).build();
      errorSuccessFields = kotlin.collections.CollectionsKt.listOf(resultFields);
      CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(BikeActivateResponse.descriptor);
      CompiledField.Builder bikeActivate = new CompiledField.Builder("bikeActivate", responseType);
      // Both coordinates are passed by variable reference, so their values come from the
      // operation's variables at execution time rather than from this metadata.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("latitude", new CompiledVariable("latitude"));
      inputValues[1] = new Pair<>("longitude", new CompiledVariable("longitude"));
      Map input = kotlin.collections.MapsKt.mapOf(inputValues);
      bikeActivate.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
      bikeActivate.selections(errorSuccessFields);
      bikeActivateFields = kotlin.collections.CollectionsKt.listOf(bikeActivate.build());
   }
}
