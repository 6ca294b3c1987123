/*
 * Groups the PelleBexServiceListener and PushMessagingListener interfaces under one abstract base.
 */
package app.graphql2;

import app.bridge.PelleBexServiceListener;
import app.push.PushMessagingListener;
import markers.ComponentMarker;

public abstract class BaseFragment implements PelleBexServiceListener, PushMessagingListener, ComponentMarker {
}
