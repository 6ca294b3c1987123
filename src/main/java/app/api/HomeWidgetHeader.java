/*
 * Declares the HomeWidgetHeader union with two possible members, HomeWidgetStepsHeaderType.type
 * and HomeWidgetLabelHeaderType.type.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class HomeWidgetHeader {
    public final static UnionType descriptor = new UnionType("HomeWidgetHeader", HomeWidgetStepsHeaderType.type, HomeWidgetLabelHeaderType.type);
}
