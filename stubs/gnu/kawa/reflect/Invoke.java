// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from this project's callers: make
// constructs the class named by its first argument with the rest; invoke calls the method named
// by its second argument on the first with the rest. Arguments are converted to what the
// parameters take: a symbol or Scheme string to String, a number to the primitive's width.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke(true);
    public static final Invoke invoke = new Invoke(false);

    private static final Object NO_MATCH = new Object();
    private final boolean construct;

    private Invoke(boolean construct) {
        this.construct = construct;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        try {
            if (construct) {
                Object[] rest = Arrays.copyOfRange(args, 1, args.length);
                for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                    Object[] converted = convert(constructor.getParameterTypes(), rest);
                    if (converted != null) {
                        return constructor.newInstance(converted);
                    }
                }
            } else {
                Object[] rest = Arrays.copyOfRange(args, 2, args.length);
                // Takes the first fitting method in getMethods order, which is unspecified, while
                // Kawa's invoke picks the most specific applicable one.
                for (Method method : args[0].getClass().getMethods()) {
                    Object[] converted = method.getName().equals(args[1].toString())
                            ? convert(method.getParameterTypes(), rest) : null;
                    if (converted != null) {
                        return method.invoke(args[0], converted);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        throw new IllegalArgumentException("no " + (construct ? "constructor" : "method " + args[1])
                + " of " + args[0] + " takes " + Arrays.toString(Arrays.copyOfRange(args, construct ? 1 : 2, args.length)));
    }

    /** The arguments as the parameters take them, or null when they don't fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(types[i], args[i]);
            if (converted[i] == NO_MATCH) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Class<?> type, Object value) {
        if (type == String.class && (value instanceof CharSequence || value instanceof Symbol)) {
            return value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Only int, long and double widths are converted, so a float, short or byte parameter
            // never takes a number here, unlike Kawa.
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        return type.isInstance(value) || (value == null && !type.isPrimitive()) ? value : NO_MATCH;
    }
}
