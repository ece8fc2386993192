// Stand-in for App Inventor's YAIL runtime module, written from the compiled screen's calls: it
// finds components by name in the current screen's environment, coerces the blocks' values to
// the types a call lists (text, number, boolean, any), and carries out the calls. This is a
// packaged app, not the companion's REPL.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static Object $Stthis$Mnform$St;

    /** Numbers are equal by value, other values by their text. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // A number and numeric text compare as text in this stub, so 1 and "1.0" differ; App
            // Inventor converts such text to a number first.
            boolean equal = args[0] instanceof Number && args[1] instanceof Number
                    ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
                    : String.valueOf(args[0]).equals(String.valueOf(args[1]));
            return equal ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).openAnotherScreen(args[0].toString());
            return null;
        }
    };

    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).closeApplication();
            return null;
        }
    };

    /** The module's definitions are the static members above, so running it has nothing left to do. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    private static Object lookupComponent(Object name) throws Throwable {
        return environment("form$Mnenvironment").get((Symbol) name);
    }

    /** Creates the component in its container at once, binds it and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        List<Object> call = new ArrayList<Object>();
        call.add(lookupComponent(component));
        call.add(method);
        call.addAll(coerceAll(args, types));
        // A PermissionException from the call propagates in this stub; App Inventor turns it into
        // the screen's PermissionDenied event.
        return Invoke.invoke.applyN(call.toArray());
    }

    public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) throws Throwable {
        // The name is ignored in this stub, and a bad argument fails with coerce's own message;
        // App Inventor names the operation in the error it raises when an argument can't be
        // coerced.
        return ((Procedure) primitive).applyN(coerceAll(args, types).toArray());
    }

    private static List<Object> coerceAll(LList args, LList types) {
        List<Object> coerced = new ArrayList<Object>();
        Object type = types;
        for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
            coerced.add(coerce(((Pair) rest).getCar(), ((Pair) type).getCar()));
            type = ((Pair) type).getCdr();
        }
        return coerced;
    }

    private static Object coerce(Object value, Object type) {
        String kind = type.toString();
        if (kind.equals("text")) {
            return String.valueOf(value);
        } else if (kind.equals("number") && !(value instanceof Number)) {
            try {
                return new BigDecimal(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " is not a number", "Bad Argument");
            }
        } else if (kind.equals("boolean") && !(value instanceof Boolean)) {
            throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " is not true or false", "Bad Argument");
        }
        // Any other type, list and component among them, passes unchanged in this stub; App
        // Inventor converts each to its kind or fails.
        return value;
    }

    /** Event values here are text and numbers, which the blocks take as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, String errorType) {
        throw new YailRuntimeError(String.valueOf(message), errorType);
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
