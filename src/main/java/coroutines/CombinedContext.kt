/*
 * Implements a coroutine context as a left-leaning list. Each node holds one element plus
 * everything added before it in left, and the list ends in a plain element. get and minusKey walk
 * from the newest element leftward, while fold visits elements oldest first. plus folds another
 * context in, removing any element with the same key before appending the new one.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    @JvmField val left: CoroutineContext,
    @JvmField val element: Element
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If the sizes are equal and every element of this is found in other, both hold the same
        // keys and elements, whatever their order.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return other[(next as Element).key] == next
        }
    }

    fun size(): Int {
        // Counting starts at 2 because the innermost left is a single element, not a node.
        var size = 2
        var cur = this
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context == EmptyCoroutineContext) this
        else context.fold<CoroutineContext>(this) { acc: CoroutineContext, e: Element ->
            val removed = acc.minusKey(e.key)
            // For example, adding an element whose key already exists removes the old element and
            // appends the new one at the right end.
            if (removed === EmptyCoroutineContext) e else CombinedContext(removed, e)
        }
    }

    override fun toString(): String {
        return "[${fold("") { acc, addition -> if (acc.isEmpty()) addition.toString() else "$acc, $addition" }}]"
    }
}
