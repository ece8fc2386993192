// Stand-in for Kawa's gnu.kawa.functions.Format, written from this project's callers: fills
// each ~A of a format with the next argument.
package gnu.kawa.functions;

public class Format {
    /**
     * Only ~A is filled and flags are ignored, while Kawa's format handles its other directives
     * too.
     */
    public static String formatToString(int flags, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        for (int at = format.indexOf("~A"); at >= 0 && next < args.length; at = format.indexOf("~A", from)) {
            out.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
