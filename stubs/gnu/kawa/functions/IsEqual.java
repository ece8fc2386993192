// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written from this project's callers: Scheme's
// equal?, structural equality.
package gnu.kawa.functions;

public class IsEqual {
    /**
     * Uses equals only, so two Pairs or FStrings with the same contents are unequal here, unlike
     * Kawa's equal?.
     */
    public static boolean apply(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
