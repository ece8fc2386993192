// Stand-in for Kawa's kawa.standard.Scheme, written from this project's callers: the Scheme
// language, with apply and apply-to-args.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (apply proc arg ... list): the procedure applied to the arguments and the list's items. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> items = new ArrayList<Object>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object rest = args[args.length - 1]; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
                items.add(((Pair) rest).getCar());
            }
            return ((Procedure) args[0]).applyN(items.toArray());
        }
    };

    /** A procedure applied to the remaining arguments; a value that is no procedure can't be applied. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Kawa's apply-to-args also applies a vector or string as an index lookup; here any
            // non-procedure throws ClassCastException.
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
