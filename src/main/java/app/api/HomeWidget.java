/*
 * Declares the HomeWidget union, whose only possible member is the HomeTaskWidget object type.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class HomeWidget {
    public final static UnionType descriptor = new UnionType("HomeWidget", HomeTaskWidget.descriptor);
}
