/*
 * Top-level helpers: one wraps LayoutResult construction, one appends a layer error line to a
 * caller's StringBuilder, one runs an ItemCollector, and one does nothing.
 */
package app.measurement

import app.collection.ItemCollector
import app.collection.ItemFilter
import app.collection.ItemSource
import app.layout.LayoutResult
import app.layout.LayoutScope
import app.query.QueryContext
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer

fun createLayoutResult(
    width: Int,
    height: Int,
    scope: LayoutScope?,
    alignmentLines: Map<*, *>,
    placementBlock: Function1<*, *>,
): LayoutResult = LayoutResult(width, height, scope, alignmentLines, placementBlock)

/**
 * Mutates the caller's builder by appending layerId, separator, exception message and suffix in
 * that order. It returns only layerId, not the built text, and a null exception message is
 * appended as "null".
 */
internal fun LocationIndicatorLayer.buildLayerLogMessage(
    message: StringBuilder,
    separator: String,
    e: RuntimeException,
    suffix: String,
): String {
    message.append(layerId)
    message.append(separator)
    message.append(e.message)
    message.append(suffix)
    return layerId
}

/**
 * A fresh ItemCollector is created on each call, so no collector state carries over between calls.
 */
fun collectItems(source: ItemSource, context: QueryContext, filter: ItemFilter): ArrayList<*> =
    ItemCollector<Any?>(source).collect(context, filter)

fun noOp() {}
