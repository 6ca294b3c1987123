/*
 * Describes, as Apollo compiled selection metadata, the mutation field
 * addMessageToConciergeConversation and the three fields read from its result. The inner list
 * successMessageFields is built first and then attached to the outer field, so the outer list
 * nests the inner one. Static initialization order is what guarantees this. Both variables,
 * conversationId and message, are passed inside one input object rather than as separate
 * arguments.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.AddMessageToConciergeConversationResponseDescriptor;
import app.api.BooleanDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

public final class AddMessageSelections {
   public static final List<CompiledSelection> successMessageFields;

   public static final List<CompiledSelection> addMessageFields;

   static {
      // success and message are wrapped in CompiledNotNullType, while etaMessage takes the bare
      // string scalar, so only etaMessage may come back null.
      CompiledField[] messageFields = new CompiledField[3];
      CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      messageFields[0] = new CompiledField.Builder("success", successType).build();
      CustomScalarType stringType = StringScalar.descriptor;
      CompiledType messageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      messageFields[1] = new CompiledField.Builder("message", messageType).build();
      messageFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("etaMessage", stringType).build();
      successMessageFields = kotlin.collections.CollectionsKt.listOf(messageFields);
      CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(AddMessageToConciergeConversationResponseDescriptor.addMessageToConciergeConversationResponse);
      CompiledField.Builder addMessage = new CompiledField.Builder("addMessageToConciergeConversation", responseType);
      // Each Pair maps an input-object key to the operation variable of the same name, and the
      // resulting map becomes the value of the single argument named input.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("conversationId", new CompiledVariable("conversationId"));
      inputValues[1] = new Pair<>("message", new CompiledVariable("message"));
      Map input = kotlin.collections.MapsKt.mapOf(inputValues);
      addMessage.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
      addMessage.selections(successMessageFields);
      addMessageFields = kotlin.collections.CollectionsKt.listOf(addMessage.build());
   }
}
