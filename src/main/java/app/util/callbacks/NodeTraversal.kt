/*
 * Reports task failures to a process-wide error reporter and offers static helpers: an upward
 * search for modifier-local values, two string builders and a four-entry map fill.
 * findAncestorValue walks the node chain within each layout node and follows delegates with an
 * explicit stack. It then moves to the next layout node through y() until a provider is found or
 * y() returns null.
 */
package app.util.callbacks

import crash.ErrorReporter
import java.util.HashMap
import modifierlocal.LocalModifierNode
import modifierlocal.ModifierLocalKey
import nodes.DelegatingModifierNode
import nodes.NodeUtils
import tasks.FailureListener
import vectors.GrowableVector

class NodeTraversal : FailureListener {
    override fun onFailure(exception: Exception) {
        // Throws NullPointerException if the reporter holder has no instance yet.
        ErrorReporter.Holder.instance!!.report(exception)
    }

    companion object {
        /**
         * Walks from [node] up through its ancestors and returns the nearest value provided
         * for [key], or the key's default when no ancestor provides one.
         */
        @JvmStatic
        fun findAncestorValue(node: LocalModifierNode, key: ModifierLocalKey): Any? {
            require(node.modifierNode().m)
            check(node.modifierNode().m) { "visitAncestors called on an unattached node" }
            var current: androidx.compose.ui.e_2.c_2? = node.modifierNode().e
            var layoutNode: androidx.compose.ui.node.e_2? = NodeUtils.requireLayoutNode(node)
            while (layoutNode != null) {
                // A layout node's chain is scanned only when the 0x20 bit is set in
                // layoutNode.y.e.d; otherwise that layout node is skipped.
                if ((layoutNode.y.e.d and 0x20) != 0) {
                    while (current != null) {
                        if ((current.c and 0x20) != 0) {
                            var candidate: androidx.compose.ui.e_2.c_2? = current
                            var stack: GrowableVector<androidx.compose.ui.e_2.c_2>? = null
                            while (candidate != null) {
                                if (candidate is LocalModifierNode) {
                                    if (candidate.providedValues().contains(key)) {
                                        // The first provider found returns at once, so a nearer
                                        // provider shadows any farther one.
                                        return candidate.providedValues().get(key)
                                    }
                                } else if ((candidate.c and 0x20) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate: androidx.compose.ui.e_2.c_2? = candidate.delegate
                                    var count = 0
                                    // Only delegates with the 0x20 bit count. With delegates A
                                    // (bit set), B (clear) and C (set), A first becomes the
                                    // candidate. The second match then pushes A and C onto the
                                    // lazily made stack and clears the candidate.
                                    while (delegate != null) {
                                        if ((delegate.c and 0x20) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // Exactly one match means the candidate was replaced by that
                                    // delegate, so the loop visits it without popping; zero or
                                    // several matches fall through to NodeUtils.popOrNull.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.e
                    }
                }
                layoutNode = layoutNode.y()
                current = layoutNode?.y?.d
            }
            // Reached only when no layout node visited provided the key; the factory runs on every
            // such miss.
            return key.defaultFactory.invoke()
        }

        @JvmStatic
        fun concat(prefix: String?, number: Int, suffix: String?): String {
            // For example, ("item", 3, "x") returns "item3x".
            return StringBuilder(prefix).append(number).append(suffix).toString()
        }

        @JvmStatic
        fun appendBoth(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun putEntries(
            firstValue: Int,
            map: HashMap<String?, Int>,
            firstKey: String?,
            secondValue: Int,
            secondKey: String?,
            thirdValue: Int,
            thirdKey: String?,
            fourthValue: Int,
            fourthKey: String?,
        ) {
            // The puts run in parameter order, so if two keys are equal the later value wins; for
            // example, a firstKey equal to fourthKey leaves fourthValue.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
            map.put(thirdKey, thirdValue)
            map.put(fourthKey, fourthValue)
        }
    }
}
