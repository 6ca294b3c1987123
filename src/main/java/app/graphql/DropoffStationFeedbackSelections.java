/*
 * Declares the dropoffStationFeedback mutation field, which sends station, feedback and message as
 * one input object. It returns a non-null void-like result. Its only sub-selection is the schema
 * field _, read back under the alias void.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.StringScalar;
import app.api.VoidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class DropoffStationFeedbackSelections {
   public static final List<CompiledSelection> voidFields;

   public static final List<CompiledSelection> stationFeedbackFields;

   static {
      CustomScalarType stringType = StringScalar.descriptor;
      CompiledField.Builder voidField = new CompiledField.Builder("_", stringType);
      // With the alias set, the value appears in the response under the key void instead of _, so
      // code reading the response must look up void.
      voidField.alias("void");
      voidFields = kotlin.collections.CollectionsKt.listOf(voidField.build());
      CompiledType feedbackType = new com.apollographql.apollo3.api.CompiledNotNullType(VoidType.descriptor);
      CompiledField.Builder stationFeedback = new CompiledField.Builder("dropoffStationFeedback", feedbackType);
      Pair[] inputValues = new Pair[3];
      // The input key is stationId but the bound operation variable is named station, so the
      // operation must define a variable called station for this entry to resolve.
      inputValues[0] = new Pair<>("stationId", new CompiledVariable("station"));
      inputValues[1] = new Pair<>("feedback", new CompiledVariable("feedback"));
      inputValues[2] = new Pair<>("message", new CompiledVariable("message"));
      Map input = kotlin.collections.MapsKt.mapOf(inputValues);
      stationFeedback.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
      stationFeedback.selections(voidFields);
      stationFeedbackFields = kotlin.collections.CollectionsKt.listOf(stationFeedback.build());
   }
}
