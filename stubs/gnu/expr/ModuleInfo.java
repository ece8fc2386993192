// Stand-in for Kawa's gnu.expr.ModuleInfo, written from this project's callers: the registry of
// loaded module instances, one per class.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<Class<?>, Object> MODULES = new ConcurrentHashMap<Class<?>, Object>();

    public static void register(Object module) {
        MODULES.put(module.getClass(), module);
    }
}
