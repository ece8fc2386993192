// Stand-in for Kawa's gnu.mapping.Symbol, written from this project's callers: a named symbol.
package gnu.mapping;

public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
