// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written from this project's callers: symbols
// are interned, so readResolve gives every caller of one name the same object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<String, SimpleSymbol>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol known = INTERNED.putIfAbsent(toString(), this);
        return known == null ? this : known;
    }
}
