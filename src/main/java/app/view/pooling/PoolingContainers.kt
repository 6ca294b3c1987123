/*
 * Releases pooling-container listeners. For each view obtained from ms.k_2 over the given view,
 * the listener holder kept under listenerHolderTag is fetched or created, and its listeners get
 * onRelease in reverse order.
 */
package app.view.pooling

import android.view.View

internal val listenerHolderTag = R.id.pooling_container_listener_holder_tag

internal fun poolingContainerRelease(view: View) {
    for (viewInHierarchy in ms.k_2(e5.t0_2(view, null))) {
        val listeners = (viewInHierarchy as View).getOrCreateTag().listeners
        // Notify the listeners from the last one to the first one
        for (i in com.google.android.material.internal.a_2.P(listeners) downTo 0) {
            listeners[i].onRelease()
        }
    }
}

/**
 * Attaches an empty holder when a view has none, so a release pass leaves every visited view
 * tagged.
 */
private fun View.getOrCreateTag(): ListenerHolder {
    val poolingContainerListenerHolder = getTag(listenerHolderTag)
    if (poolingContainerListenerHolder != null) {
        return poolingContainerListenerHolder as ListenerHolder
    }

    return ListenerHolder().also {
        setTag(listenerHolderTag, it)
    }
}

private val isPoolingTag = R.id.is_pooling_container_tag
