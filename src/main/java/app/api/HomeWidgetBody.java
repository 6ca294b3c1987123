/*
 * Declares the HomeWidgetBody union with one possible member, the type held in
 * HomeWidgetMessageBodyType.type.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class HomeWidgetBody {
    public final static UnionType descriptor = new UnionType("HomeWidgetBody", HomeWidgetMessageBodyType.type);
}
