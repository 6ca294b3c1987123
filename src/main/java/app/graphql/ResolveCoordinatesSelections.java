/*
 * Declares resolveCoordinates, which sends a latitude and longitude pair and a limit and returns a
 * nullable list of non-null resolved addresses. Each address selects four required fields:
 * address, inServiceArea, latitude and longitude. The field list is assigned first and then nested
 * under the outer field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import app.api.ResolvedAddress;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class ResolveCoordinatesSelections {
   public static final List<CompiledSelection> coordinateFields;

   public static final List<CompiledSelection> resolveCoordinatesFields;

   static {
      CompiledField[] addressFields = new CompiledField[4];
      CompiledType addressType = new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor);
      addressFields[0] = new CompiledField.Builder("address", addressType).build();
      CompiledType inServiceAreaType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      addressFields[1] = new CompiledField.Builder("inServiceArea", inServiceAreaType).build();
      CustomScalarType floatType = FloatDescriptor.descriptor;
      CompiledType latitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
      addressFields[2] = new CompiledField.Builder("latitude", latitudeType).build();
      CompiledType longitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
      addressFields[3] = new CompiledField.Builder("longitude", longitudeType).build();
      coordinateFields = kotlin.collections.CollectionsKt.listOf(addressFields);
      // Only the elements are wrapped as not null, so a null list is allowed while a null entry
      // inside it is not.
      CompiledType resultType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ResolvedAddress.descriptor));
      CompiledField.Builder resolveCoordinates = new CompiledField.Builder("resolveCoordinates", resultType);
      CompiledArgument[] arguments = new CompiledArgument[2];
      // Latitude and longitude are grouped into one object-valued argument named coordinates,
      // while limit stays a separate top-level argument; each map value refers to the operation
      // variable of the same name.
      Pair[] coordinateValues = new Pair[2];
      coordinateValues[0] = new Pair<>("latitude", new CompiledVariable("latitude"));
      coordinateValues[1] = new Pair<>("longitude", new CompiledVariable("longitude"));
      Map coordinates = kotlin.collections.MapsKt.mapOf(coordinateValues);
      // Passing a map of variables as the argument value yields an inline input object whose
      // fields are filled from the variables when the operation runs.
      arguments[0] = new CompiledArgument.Builder("coordinates", coordinates).build();
      arguments[1] = new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build();
      resolveCoordinates.arguments(kotlin.collections.CollectionsKt.listOf(arguments));
      resolveCoordinates.selections(coordinateFields);
      resolveCoordinatesFields = kotlin.collections.CollectionsKt.listOf(resolveCoordinates.build());
   }
}
