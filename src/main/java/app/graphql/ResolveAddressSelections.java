/*
 * Declares the resolveAddress field, which takes address and limit as top-level variable arguments
 * and returns a nullable list of non-null resolved addresses. Each address selects its text, an
 * inServiceArea flag, and latitude and longitude floats, all of them required.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import app.api.ResolvedAddress;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

public final class ResolveAddressSelections {
   public static final List<CompiledSelection> addressFields;

   public static final List<CompiledSelection> resolveAddressFields;

   static {
      // The same float scalar descriptor is shared by latitude and longitude, so both are typed
      // alike.
      CustomScalarType floatType = FloatDescriptor.descriptor;
      addressFields = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("address", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("inServiceArea", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
            new CompiledField.Builder("latitude", new com.apollographql.apollo3.api.CompiledNotNullType(floatType)).build(),
            new CompiledField.Builder("longitude", new com.apollographql.apollo3.api.CompiledNotNullType(floatType)).build()});
      // The outer CompiledListType is not wrapped as not null: the list may be null, but no
      // element inside it may be.
      CompiledField.Builder resolveAddress = new CompiledField.Builder("resolveAddress",
            new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ResolvedAddress.descriptor)));
      resolveAddress.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("address", new CompiledVariable("address")).build(),
            new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build()}));
      resolveAddress.selections(addressFields);
      resolveAddressFields = kotlin.collections.CollectionsKt.listOf(resolveAddress.build());
   }
}
