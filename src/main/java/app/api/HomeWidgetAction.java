/*
 * Declares the HomeWidgetAction union with one possible member, the type held in
 * HomeWidgetOpenUrlActionType.type.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class HomeWidgetAction {
    public final static UnionType descriptor = new UnionType("HomeWidgetAction", HomeWidgetOpenUrlActionType.type);
}
