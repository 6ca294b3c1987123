/*
 * Declares the HomeWidgetActionContainer union with one possible member, the type held in
 * HomeWidgetStackedButtonsContainerType.type.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class HomeWidgetActionContainer {
    public final static UnionType descriptor = new UnionType("HomeWidgetActionContainer", HomeWidgetStackedButtonsContainerType.type);
}
