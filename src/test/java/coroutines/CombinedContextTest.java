/*
 * Checks CombinedContext against the CoroutineContext rules. plus replaces the element that has
 * the same key and returns the same instance for the empty context. minusKey removes one element
 * and unwraps to the lone element when only one is left. Equality and hash code do not depend on
 * how the elements are nested or ordered.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import org.junit.Test;

public class CombinedContextTest {
    private final CoroutineName name = new CoroutineName("a");
    private final CombinedContext nameAndDispatcher = new CombinedContext(name, Dispatchers.getUnconfined());
    /**
     * Three elements, each under a different key: the name, the Unconfined dispatcher
     * (ContinuationInterceptor) and NonCancellable (Job).
     */
    private final CombinedContext all = new CombinedContext(nameAndDispatcher, NonCancellable.INSTANCE);

    @Test
    public void plusReplacesAnElementOfTheSameKey() {
        CoroutineContext renamed = all.plus(new CoroutineName("b"));
        assertEquals("b", renamed.get(CoroutineName.Key).getName());
        assertSame(NonCancellable.INSTANCE, renamed.get(Job.Key));
        assertEquals(3, ((CombinedContext) renamed).size());
        // Adding the empty context must return the very same instance, not a copy.
        assertSame(all, all.plus(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void minusKeyDropsOneElement() {
        assertSame(nameAndDispatcher, all.minusKey(Job.Key));
        assertSame(Dispatchers.getUnconfined(), nameAndDispatcher.minusKey(CoroutineName.Key));
        // Removing the dispatcher from the middle rebuilds a pair equal to the name plus
        // NonCancellable.
        assertEquals(new CombinedContext(name, NonCancellable.INSTANCE), all.minusKey(kotlin.coroutines.ContinuationInterceptor.Key));
    }

    @Test
    public void equalsIgnoresOrder() {
        CombinedContext reordered = new CombinedContext(new CombinedContext(NonCancellable.INSTANCE, name), Dispatchers.getUnconfined());
        // Same three elements with a different nesting, so both equals and hashCode must match.
        assertEquals(all, reordered);
        assertEquals(all.hashCode(), reordered.hashCode());
        assertNotEquals(all, nameAndDispatcher);
    }
}
