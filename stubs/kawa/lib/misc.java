// Stand-in for Kawa's kawa.lib.misc, written from this project's callers: symbols to strings
// and back, and forcing a promise.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
    public static SimpleSymbol string$To$Symbol(CharSequence name) {
        return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    }

    public static String symbol$To$String(Symbol symbol) {
        return symbol.toString();
    }

    /** The promise's value; any other value is given back as it is. */
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }
}
