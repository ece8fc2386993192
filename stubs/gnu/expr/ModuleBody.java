// Stand-in for Kawa's gnu.expr.ModuleBody, written from this project's callers: the body of a
// compiled module. A ModuleMethod hands each call to its body with itself, and the body picks
// what to run by the method's selector; a body that has no such entry refuses the call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /**
     * The fixed-count applies throw at once in this stub, so a body that overrides only applyN is
     * never reached through them; in Kawa each routes to applyN.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArguments(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongArguments(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw wrongArguments(method, 2);
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw wrongArguments(method, 3);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArguments(method, 4);
    }

    /** Spreads the arguments to the fixed-count apply of their number. */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 3:
                return apply3(method, args[0], args[1], args[2]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw wrongArguments(method, args.length);
        }
    }

    /**
     * A plain IllegalArgumentException in this stub, where Kawa throws its WrongArguments.
     */
    private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
        return new IllegalArgumentException("call to '" + method + "' has the wrong number of arguments (" + count + ")");
    }

    /** Puts the saved consumer back, then rethrows the failure of the run, if any. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
