/*
 * Runs Beranda's members for the Kawa runtime, which calls a ModuleMethod through the applyN
 * overload that matches its argument count. Each overload switches on the method's selector and
 * forwards to a static Beranda initializer or to an instance member on $main. Void members answer
 * Values.empty and boolean members answer a boxed Boolean, so every call returns an Object. One
 * selector can be live in more than one overload: 5 takes one argument in apply1 and two in
 * apply2. Anything not matched in that overload goes to ModuleBody's default.
 */
package valvadex.ai_aria_sodagar90.UjiPanda;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Beranda's ModuleMethods: each call runs the Beranda member that the method's
 * selector stands for. A selector called with a number of arguments it doesn't take is refused.
 */
public class Beranda$frame extends ModuleBody {
    /**
     * The screen that every instance case calls into; it must be set before any of those selectors
     * are applied. The static initializer cases never read it.
     */
    public Beranda $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18: return Beranda.nullValueInit();
            // $define returns nothing, so the call answers Values.empty to give the caller an
            // Object.
            case 19: $main.$define(); return Values.empty;
            case 20: return Beranda.namaPenggunaInit();
            case 21: return Beranda.idPenggunaInit();
            case 22: return Beranda.formPropertiesInit();
            case 23: return $main.Beranda$Initialize();
            case 25: return $main.Beranda$BackPressed();
            case 26: return Beranda.labelTextInitRepl();
            case 27: return Beranda.labelTextInit();
            case 28: return Beranda.hsaWidthInitRepl();
            case 29: return Beranda.hsaWidthInit();
            case 30: return Beranda.cekBarangInitRepl();
            case 31: return Beranda.cekBarangInit();
            case 32: return $main.CekBarang$Click();
            case 33: return Beranda.btnRegistrasiInitRepl();
            case 34: return Beranda.btnRegistrasiInit();
            case 35: return $main.BtnRegistrasi$Click();
            case 36: return Beranda.btnKamiInitRepl();
            case 37: return Beranda.btnKamiInit();
            case 38: return $main.BtnKami$Click();
            case 39: return Beranda.btnKeluarInitRepl();
            case 40: return Beranda.btnKeluarInit();
            case 41: return $main.BtnKeluar$Click();
            case 42: return Beranda.webViewerInitRepl();
            case 43: return Beranda.webViewerInit();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            // The one-argument selectors hand arg1 on as it arrives; the Bundle and Symbol casts
            // throw ClassCastException when given any other type.
            case 1: return $main.getSimpleName(arg1);
            case 2: $main.onCreate((Bundle) arg1); return Values.empty;
            case 3: $main.androidLogForm(arg1); return Values.empty;
            // Selector 5 with one argument is the lookup without a default value; the two-argument
            // form is in apply2.
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
            // Boxes the primitive boolean as the shared Boolean constants, because apply methods
            // must return an Object.
            case 7: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12: $main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 13: $main.sendError(arg1); return Values.empty;
            case 14: return $main.processException(arg1);
            // The four connection-status handlers take exactly one argument, so dispatching
            // OnConnectionStatus with none reaches apply0, which has no case for 45 to 48 and
            // falls to the default.
            case 45: return $main.ConnectionChecker1$OnConnectionStatus(arg1);
            case 46: return $main.ConnectionChecker2$OnConnectionStatus(arg1);
            case 47: return $main.ConnectionChecker3$OnConnectionStatus(arg1);
            case 48: return $main.ConnectionChecker4$OnConnectionStatus(arg1);
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            // Selector 5 again, here with a second argument passed to the lookup as its default.
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 9: $main.addToEvents(arg1, arg2); return Values.empty;
            case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 17: return $main.lookupHandler(arg1, arg2);
            case 24: return $main.Beranda$OtherScreenClosed(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        // Only selector 44 takes three arguments, so an if is enough here in place of a switch.
        if (method.selector == 44) {
            return $main.WebViewer1$ErrorOccurred(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            // The cast on arg4 needs a real Object[]; the boolean result is boxed as in apply1.
            case 15: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                    ? Boolean.TRUE : Boolean.FALSE;
            // Converts arg3 to notAlreadyHandled: only Boolean.FALSE gives false, and any other
            // value, null included, gives true.
            case 16: $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
