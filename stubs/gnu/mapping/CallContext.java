// Stand-in for Kawa's gnu.mapping.CallContext, written from this project's callers: the
// per-thread context whose consumer receives the values that a module body writes.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
    private static final ThreadLocal<CallContext> CURRENT = new ThreadLocal<CallContext>() {
        @Override
        protected CallContext initialValue() {
            return new CallContext();
        }
    };

    public Consumer consumer = VoidConsumer.instance;

    public static CallContext getInstance() {
        return CURRENT.get();
    }
}
