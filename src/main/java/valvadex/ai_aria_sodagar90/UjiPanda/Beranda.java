/*
 * Builds the home screen of an App Inventor app: a label, a row of four buttons, a full-size web
 * viewer, and non-visible storage, web, notifier and four connection-checker components. run
 * records global variables, form properties, components and event handlers into pending lists, and
 * $define then works through those lists in a fixed order: it creates each component, sets its
 * properties and initializes it. When the form initializes, it reads the stored user id and name
 * from TinyDB and asks ConnectionChecker1 to check the connection. A status of 200 loads a page in
 * the web viewer with the id and name in its query; any other status opens the KoneksiPutus
 * screen. Three of the buttons each start their own checker, whose handler opens another screen or
 * shows an alert, and the exit button clears the stored login data and closes the app.
 */
package valvadex.ai_aria_sodagar90.UjiPanda;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.rasitech.connectionchecker.ConnectionChecker;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

/**
 * The no-argument run satisfies Runnable and is what $define calls to fill the pending lists. The
 * static Beranda field points at the live instance only after $define has finished calling run.
 */
public class Beranda extends Form implements Runnable {
    /**
     * Set to null inside run and to this only after run returns in $define, so it stays null while
     * the registration lists are still being filled.
     */
    public static Beranda Beranda;
    /**
     * These static ModuleMethod slots stay null until the constructor assigns them. Each new
     * Beranda instance overwrites them with methods built on its own frame.
     */
    static ModuleMethod NULL_VALUE_THUNK = null;
    static ModuleMethod NAMA_PENGGUNA_THUNK = null;
    static ModuleMethod ID_PENGGUNA_THUNK = null;
    static ModuleMethod FORM_PROPERTIES_THUNK = null;
    /**
     * Each visual component has a pair of thunks. The _REPL_THUNK one is passed to
     * addComponentWithinRepl when the REPL flag is set. The other is queued by addToComponents and
     * applied in the property loop of $define.
     */
    static ModuleMethod LABEL1_REPL_THUNK = null;
    static ModuleMethod LABEL1_THUNK = null;
    static ModuleMethod HSA_REPL_THUNK = null;
    static ModuleMethod HSA_THUNK = null;
    static ModuleMethod CEK_BARANG_REPL_THUNK = null;
    static ModuleMethod CEK_BARANG_THUNK = null;
    static ModuleMethod BTN_REGISTRASI_REPL_THUNK = null;
    static ModuleMethod BTN_REGISTRASI_THUNK = null;
    static ModuleMethod BTN_KAMI_REPL_THUNK = null;
    static ModuleMethod BTN_KAMI_THUNK = null;
    static ModuleMethod BTN_KELUAR_REPL_THUNK = null;
    static ModuleMethod BTN_KELUAR_THUNK = null;
    static ModuleMethod WEB_VIEWER1_REPL_THUNK = null;
    static ModuleMethod WEB_VIEWER1_THUNK = null;
    /**
     * Symbols created in the static block. They stand for component names, property names, event
     * names and handler names, and are passed to the runtime and used as keys in the form
     * environment.
     */
    static final SimpleSymbol ANY_SYMBOL;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol CONNECTION_CHECKER4_ON_STATUS_NAME;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument type lists passed to callComponentMethod and callYailPrimitive with each call.
     * Their length matches the argument count: two any entries for an equality test, five text
     * entries for the five-part URL join, one text entry for a screen name or alert message.
     */
    static final PairWithPosition LOC_CC4_ALERT;
    static final PairWithPosition LOC_CC4_OPEN;
    static final PairWithPosition LOC_CC4_COMPARE;
    /**
     * Each component type appears twice as equal strings. The _TYPE_NAME string goes into
     * addToComponents and later to Invoke.make, while the plain _TYPE string goes to
     * addComponentWithinRepl.
     */
    static final FString CONNECTION_CHECKER_TYPE_NAME4;
    static final FString CONNECTION_CHECKER_TYPE4;
    static final FString NOTIFIER_TYPE_NAME;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol CONNECTION_CHECKER3_ON_STATUS_NAME;
    static final PairWithPosition LOC_CC3_ALERT;
    static final PairWithPosition LOC_CC3_OPEN;
    static final PairWithPosition LOC_CC3_COMPARE;
    static final FString CONNECTION_CHECKER_TYPE_NAME3;
    static final FString CONNECTION_CHECKER_TYPE3;
    static final SimpleSymbol CONNECTION_CHECKER2_ON_STATUS_NAME;
    static final PairWithPosition LOC_CC2_ALERT;
    static final SimpleSymbol SHOW_ALERT;
    static final SimpleSymbol NOTIFIER1;
    static final PairWithPosition LOC_CC2_OPEN;
    static final PairWithPosition LOC_CC2_COMPARE;
    static final FString CONNECTION_CHECKER_TYPE_NAME2;
    static final FString CONNECTION_CHECKER_TYPE2;
    static final SimpleSymbol ON_CONNECTION_STATUS;
    static final SimpleSymbol CONNECTION_CHECKER1_ON_STATUS_NAME;
    static final PairWithPosition LOC_CC1_OPEN;
    static final PairWithPosition LOC_CC1_GOTO;
    static final PairWithPosition LOC_CC1_JOIN;
    static final PairWithPosition LOC_CC1_COMPARE;
    /**
     * Status code that all four connection handlers compare the reported response code against;
     * only an equal code takes the success branch.
     */
    static final IntNum HTTP_OK;
    static final SimpleSymbol RESPONSE_CODE_VAR;
    static final FString CONNECTION_CHECKER_TYPE_NAME1;
    static final FString CONNECTION_CHECKER_TYPE1;
    static final FString WEB_TYPE_NAME;
    static final SimpleSymbol WEB1;
    static final FString WEB_TYPE;
    static final FString TINYDB_TYPE_NAME;
    static final FString TINYDB_TYPE;
    static final SimpleSymbol ERROR_OCCURRED;
    static final SimpleSymbol WEBVIEWER1_ERROR_OCCURRED;
    static final PairWithPosition LOC_OPEN_ANOTHER_SCREEN;
    static final FString WEBVIEWER_TYPE_NAME;
    static final SimpleSymbol HEIGHT;
    static final FString WEBVIEWER_TYPE;
    static final SimpleSymbol BTN_KELUAR_CLICK;
    static final PairWithPosition LOC_CLEAR_STATUS;
    static final PairWithPosition LOC_CLEAR_NAMA;
    static final PairWithPosition LOC_CLEAR_ID;
    static final SimpleSymbol CLEAR_TAG;
    static final FString BUTTON_TYPE_NAME_KELUAR;
    /**
     * Colour values for the BackgroundColor of the four buttons, each an IntNum coerced with the
     * number type.
     */
    static final IntNum BTN_KELUAR_COLOR;
    static final SimpleSymbol BTN_KELUAR;
    static final FString BUTTON_TYPE_KELUAR;
    static final SimpleSymbol CONNECTION_CHECKER2;
    static final FString BUTTON_TYPE_NAME_KAMI;
    static final IntNum BTN_KAMI_COLOR;
    static final SimpleSymbol BTN_KAMI;
    static final FString BUTTON_TYPE_KAMI;
    static final SimpleSymbol BTN_KAMI_CLICK;
    static final SimpleSymbol CONNECTION_CHECKER3;
    static final FString BUTTON_TYPE_NAME_REG;
    static final IntNum BTN_REG_COLOR;
    static final SimpleSymbol BTN_REGISTRASI;
    static final FString BUTTON_TYPE_REG;
    static final SimpleSymbol BTN_REGISTRASI_CLICK;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol CEK_BARANG_CLICK;
    static final SimpleSymbol CONNECTION_CHECKER4;
    static final FString BUTTON_TYPE_NAME_CEK;
    static final SimpleSymbol FONT_BOLD;
    static final IntNum CEK_BARANG_COLOR;
    static final SimpleSymbol CEK_BARANG;
    static final FString BUTTON_TYPE_CEK;
    static final FString HSA_TYPE_NAME;
    /**
     * Value set for WebViewer1 Height and Width and for HorizontalScrollArrangement1 Width, each
     * coerced with the number type.
     */
    static final IntNum LENGTH_FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol HORIZONTAL_SCROLL_ARRANGEMENT1;
    static final FString HSA_TYPE;
    static final FString LABEL_TYPE_NAME;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol LABEL1;
    static final FString LABEL_TYPE;
    static final SimpleSymbol BACK_PRESSED_NAME;
    static final SimpleSymbol BERANDA_BACK_PRESSED;
    static final SimpleSymbol OTHER_SCREEN_CLOSED_NAME;
    static final SimpleSymbol BERANDA_OTHER_SCREEN_CLOSED;
    static final PairWithPosition LOC_GOTO_BERANDA;
    static final PairWithPosition LOC_JOIN_BERANDA;
    static final SimpleSymbol GO_TO_URL;
    static final SimpleSymbol WEB_VIEWER1;
    static final PairWithPosition LOC_COMPARE_BERANDA;
    static final SimpleSymbol OTHER_SCREEN_NAME_VAR;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol BERANDA_INITIALIZE;
    static final SimpleSymbol CHECK_CONNECTION;
    static final SimpleSymbol CONNECTION_CHECKER1;
    /**
     * Type lists for TinyDB1.GetValue: text for the tag, then any for the value returned when the
     * tag is absent.
     */
    static final PairWithPosition LOC_NAMA_PENGGUNA;
    static final PairWithPosition LOC_ID_PENGGUNA;
    static final SimpleSymbol GET_VALUE;
    static final SimpleSymbol TINY_DB1;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum BLACK_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ACTION_BAR;
    /**
     * Global variable symbols. Their init thunks bind them first to an empty string, and
     * Beranda$Initialize then rebinds them to the values read from TinyDB.
     */
    static final SimpleSymbol ID_PENGGUNA_VAR;
    static final SimpleSymbol NAMA_PENGGUNA_VAR;
    /**
     * Added as a global with nullValueInit as its thunk in $define, after run has queued the other
     * globals.
     */
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    /**
     * Set to Boolean.FALSE at the start of every run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * $define assigns these fields by reflection, through SlotSet, using the component symbol's
     * name. Each field name must therefore equal its symbol's text, for example CekBarang, or the
     * assignment fails. run sets each one to null before queuing it.
     */
    public Button BtnKami;
    public Button BtnKeluar;
    public Button BtnRegistrasi;
    public Button CekBarang;
    public ConnectionChecker ConnectionChecker1;
    public ConnectionChecker ConnectionChecker2;
    public ConnectionChecker ConnectionChecker3;
    public ConnectionChecker ConnectionChecker4;
    public HorizontalScrollArrangement HorizontalScrollArrangement1;
    public Label Label1;
    public Notifier Notifier1;
    public TinyDB TinyDB1;
    public Web Web1;
    public WebViewer WebViewer1;
    /**
     * Pending registration lists that run fills with cons, so each holds its entries newest first.
     * $define reverses components$Mnto$Mncreate, global$Mnvars$Mnto$Mncreate and
     * form$Mndo$Mnafter$Mncreation to get back the order of run.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps handler names, component names and the form's own name to handler methods and component
     * objects. dispatchEvent reads it, and so does the container lookup in $define.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of the global variables once $define has applied their thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers built by the constructor. Each records the frame, a selector number, a
     * symbol or name, and an argument-count code.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Event handler wrappers. run binds each one under its full name, such as Beranda$Initialize
     * or CekBarang$Click, and dispatchEvent finds it again through lookupHandler.
     */
    public final ModuleMethod Beranda$Initialize;
    public final ModuleMethod Beranda$OtherScreenClosed;
    public final ModuleMethod Beranda$BackPressed;
    public final ModuleMethod CekBarang$Click;
    public final ModuleMethod BtnRegistrasi$Click;
    public final ModuleMethod BtnKami$Click;
    public final ModuleMethod BtnKeluar$Click;
    public final ModuleMethod WebViewer1$ErrorOccurred;
    public final ModuleMethod ConnectionChecker1$OnConnectionStatus;
    public final ModuleMethod ConnectionChecker2$OnConnectionStatus;
    public final ModuleMethod ConnectionChecker3$OnConnectionStatus;
    public final ModuleMethod ConnectionChecker4$OnConnectionStatus;

    static {
        // SimpleSymbol.readResolve returns the interned symbol for each name. Symbols made here
        // are therefore the same objects as those built elsewhere with string->symbol, so they can
        // be compared and used as keys by identity.
        try {
            ANY_SYMBOL = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            CONNECTION_CHECKER4_ON_STATUS_NAME = (SimpleSymbol) new SimpleSymbol("ConnectionChecker4$OnConnectionStatus").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            LOC_CC4_ALERT = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 606544);
            LOC_CC4_OPEN = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 606409);
            LOC_CC4_COMPARE = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 606311), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 606306);
            CONNECTION_CHECKER_TYPE_NAME4 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            CONNECTION_CHECKER_TYPE4 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            NOTIFIER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            CONNECTION_CHECKER3_ON_STATUS_NAME = (SimpleSymbol) new SimpleSymbol("ConnectionChecker3$OnConnectionStatus").readResolve();
            LOC_CC3_ALERT = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 557389);
            LOC_CC3_OPEN = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 557254);
            LOC_CC3_COMPARE = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 557159), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 557154);
            CONNECTION_CHECKER_TYPE_NAME3 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            CONNECTION_CHECKER_TYPE3 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            CONNECTION_CHECKER2_ON_STATUS_NAME = (SimpleSymbol) new SimpleSymbol("ConnectionChecker2$OnConnectionStatus").readResolve();
            LOC_CC2_ALERT = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 528718);
            SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            LOC_CC2_OPEN = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 528583);
            LOC_CC2_COMPARE = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 528487), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 528482);
            CONNECTION_CHECKER_TYPE_NAME2 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            CONNECTION_CHECKER_TYPE2 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            ON_CONNECTION_STATUS = (SimpleSymbol) new SimpleSymbol("OnConnectionStatus").readResolve();
            CONNECTION_CHECKER1_ON_STATUS_NAME = (SimpleSymbol) new SimpleSymbol("ConnectionChecker1$OnConnectionStatus").readResolve();
            LOC_CC1_OPEN = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500223);
            LOC_CC1_GOTO = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500127);
            LOC_CC1_JOIN = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500110), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500105), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500100), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500095), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 500089);
            LOC_CC1_COMPARE = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 499815), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 499810);
            HTTP_OK = IntNum.make(200);
            RESPONSE_CODE_VAR = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
            CONNECTION_CHECKER_TYPE_NAME1 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            CONNECTION_CHECKER_TYPE1 = new FString("com.rasitech.connectionchecker.ConnectionChecker");
            WEB_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Web");
            WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web");
            TINYDB_TYPE_NAME = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINYDB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            WEBVIEWER1_ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("WebViewer1$ErrorOccurred").readResolve();
            LOC_OPEN_ANOTHER_SCREEN = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 430163);
            WEBVIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            WEBVIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            BTN_KELUAR_CLICK = (SimpleSymbol) new SimpleSymbol("BtnKeluar$Click").readResolve();
            LOC_CLEAR_STATUS = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 385280);
            LOC_CLEAR_NAMA = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 385194);
            LOC_CLEAR_ID = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 385107);
            CLEAR_TAG = (SimpleSymbol) new SimpleSymbol("ClearTag").readResolve();
            BUTTON_TYPE_NAME_KELUAR = new FString("com.google.appinventor.components.runtime.Button");
            // Each colour is built from a two-word int array rather than a plain int. The result
            // is an IntNum that the property setter coerces as a number.
            BTN_KELUAR_COLOR = IntNum.make(new int[]{-65536, 0});
            BTN_KELUAR = (SimpleSymbol) new SimpleSymbol("BtnKeluar").readResolve();
            BUTTON_TYPE_KELUAR = new FString("com.google.appinventor.components.runtime.Button");
            BTN_KAMI_CLICK = (SimpleSymbol) new SimpleSymbol("BtnKami$Click").readResolve();
            CONNECTION_CHECKER2 = (SimpleSymbol) new SimpleSymbol("ConnectionChecker2").readResolve();
            BUTTON_TYPE_NAME_KAMI = new FString("com.google.appinventor.components.runtime.Button");
            BTN_KAMI_COLOR = IntNum.make(new int[]{-16711936, 0});
            BTN_KAMI = (SimpleSymbol) new SimpleSymbol("BtnKami").readResolve();
            BUTTON_TYPE_KAMI = new FString("com.google.appinventor.components.runtime.Button");
            BTN_REGISTRASI_CLICK = (SimpleSymbol) new SimpleSymbol("BtnRegistrasi$Click").readResolve();
            CONNECTION_CHECKER3 = (SimpleSymbol) new SimpleSymbol("ConnectionChecker3").readResolve();
            BUTTON_TYPE_NAME_REG = new FString("com.google.appinventor.components.runtime.Button");
            BTN_REG_COLOR = IntNum.make(new int[]{-16711681, 0});
            BTN_REGISTRASI = (SimpleSymbol) new SimpleSymbol("BtnRegistrasi").readResolve();
            BUTTON_TYPE_REG = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            CEK_BARANG_CLICK = (SimpleSymbol) new SimpleSymbol("CekBarang$Click").readResolve();
            CONNECTION_CHECKER4 = (SimpleSymbol) new SimpleSymbol("ConnectionChecker4").readResolve();
            BUTTON_TYPE_NAME_CEK = new FString("com.google.appinventor.components.runtime.Button");
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            CEK_BARANG_COLOR = IntNum.make(new int[]{-14336, 0});
            CEK_BARANG = (SimpleSymbol) new SimpleSymbol("CekBarang").readResolve();
            BUTTON_TYPE_CEK = new FString("com.google.appinventor.components.runtime.Button");
            HSA_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            LENGTH_FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HORIZONTAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalScrollArrangement1").readResolve();
            HSA_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            LABEL_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Label");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            BACK_PRESSED_NAME = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BERANDA_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Beranda$BackPressed").readResolve();
            OTHER_SCREEN_CLOSED_NAME = (SimpleSymbol) new SimpleSymbol("OtherScreenClosed").readResolve();
            BERANDA_OTHER_SCREEN_CLOSED = (SimpleSymbol) new SimpleSymbol("Beranda$OtherScreenClosed").readResolve();
            LOC_GOTO_BERANDA = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106925);
            LOC_JOIN_BERANDA = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106908), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106903), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106898), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106893), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106887);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            LOC_COMPARE_BERANDA = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106613), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 106608);
            OTHER_SCREEN_NAME_VAR = (SimpleSymbol) new SimpleSymbol("$otherScreenName").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            BERANDA_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Beranda$Initialize").readResolve();
            CHECK_CONNECTION = (SimpleSymbol) new SimpleSymbol("CheckConnection").readResolve();
            CONNECTION_CHECKER1 = (SimpleSymbol) new SimpleSymbol("ConnectionChecker1").readResolve();
            LOC_NAMA_PENGGUNA = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 98543), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 98537);
            LOC_ID_PENGGUNA = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 98421), "/tmp/1793151158787_8081690853454249984-0/youngandroidproject/../src/valvadex/ai_sample_user/UjiPanda/Beranda.yail", 98415);
            GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            TINY_DB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            BLACK_COLOR = IntNum.make(new int[]{-16777216, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            ID_PENGGUNA_VAR = (SimpleSymbol) new SimpleSymbol("g$id_pengguna").readResolve();
            NAMA_PENGGUNA_VAR = (SimpleSymbol) new SimpleSymbol("g$nama_pengguna").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Beranda").readResolve();
        } catch (Throwable th) {
            // Any failure while creating the constants is rethrown unchecked through rethrow, so
            // it surfaces during class initialization.
            throw rethrow(th);
        }
    }

    /**
     * Registers the instance with ModuleInfo and builds every ModuleMethod on one frame. The
     * static thunks are reassigned on each construction, so they always refer to the frame of the
     * most recent instance.
     */
    public Beranda() {
        ModuleInfo.register(this);
        Beranda$frame frame = new Beranda$frame();
        // Links the frame to this instance before any ModuleMethod is built on it.
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        NULL_VALUE_THUNK = new ModuleMethod(frame, 18, null, 0);
        NULL_VALUE_THUNK.setProperty("source-location", "/tmp/runtime12405996397712952018.scm:658");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        NAMA_PENGGUNA_THUNK = new ModuleMethod(frame, 20, null, 0);
        ID_PENGGUNA_THUNK = new ModuleMethod(frame, 21, null, 0);
        FORM_PROPERTIES_THUNK = new ModuleMethod(frame, 22, null, 0);
        // Handlers with event parameters get a non-zero argument code, and the code matches the
        // parameters of the Java method the handler stands for. The parameterless handlers and
        // thunks use 0.
        this.Beranda$Initialize = new ModuleMethod(frame, 23, BERANDA_INITIALIZE, 0);
        this.Beranda$OtherScreenClosed = new ModuleMethod(frame, 24, BERANDA_OTHER_SCREEN_CLOSED, 8194);
        this.Beranda$BackPressed = new ModuleMethod(frame, 25, BERANDA_BACK_PRESSED, 0);
        LABEL1_REPL_THUNK = new ModuleMethod(frame, 26, null, 0);
        LABEL1_THUNK = new ModuleMethod(frame, 27, null, 0);
        HSA_REPL_THUNK = new ModuleMethod(frame, 28, null, 0);
        HSA_THUNK = new ModuleMethod(frame, 29, null, 0);
        CEK_BARANG_REPL_THUNK = new ModuleMethod(frame, 30, null, 0);
        CEK_BARANG_THUNK = new ModuleMethod(frame, 31, null, 0);
        this.CekBarang$Click = new ModuleMethod(frame, 32, CEK_BARANG_CLICK, 0);
        BTN_REGISTRASI_REPL_THUNK = new ModuleMethod(frame, 33, null, 0);
        BTN_REGISTRASI_THUNK = new ModuleMethod(frame, 34, null, 0);
        this.BtnRegistrasi$Click = new ModuleMethod(frame, 35, BTN_REGISTRASI_CLICK, 0);
        BTN_KAMI_REPL_THUNK = new ModuleMethod(frame, 36, null, 0);
        BTN_KAMI_THUNK = new ModuleMethod(frame, 37, null, 0);
        this.BtnKami$Click = new ModuleMethod(frame, 38, BTN_KAMI_CLICK, 0);
        BTN_KELUAR_REPL_THUNK = new ModuleMethod(frame, 39, null, 0);
        BTN_KELUAR_THUNK = new ModuleMethod(frame, 40, null, 0);
        this.BtnKeluar$Click = new ModuleMethod(frame, 41, BTN_KELUAR_CLICK, 0);
        WEB_VIEWER1_REPL_THUNK = new ModuleMethod(frame, 42, null, 0);
        WEB_VIEWER1_THUNK = new ModuleMethod(frame, 43, null, 0);
        this.WebViewer1$ErrorOccurred = new ModuleMethod(frame, 44, WEBVIEWER1_ERROR_OCCURRED, 12291);
        this.ConnectionChecker1$OnConnectionStatus = new ModuleMethod(frame, 45, CONNECTION_CHECKER1_ON_STATUS_NAME, 4097);
        this.ConnectionChecker2$OnConnectionStatus = new ModuleMethod(frame, 46, CONNECTION_CHECKER2_ON_STATUS_NAME, 4097);
        this.ConnectionChecker3$OnConnectionStatus = new ModuleMethod(frame, 47, CONNECTION_CHECKER3_ON_STATUS_NAME, 4097);
        this.ConnectionChecker4$OnConnectionStatus = new ModuleMethod(frame, 48, CONNECTION_CHECKER4_ON_STATUS_NAME, 4097);
    }

    // Registers the screen's globals, properties, components and event handlers,
    // directly when running in the REPL, otherwise for later creation in $define.
    public final void run(CallContext ctx) throws Throwable {
        Consumer consumer = ctx.consumer;
        // The runtime module is run before any runtime function is used here, and again after the
        // lists are reset.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Each run makes fresh environments, one named after the form symbol and one named after
        // it plus -global-vars. Bindings from an earlier run are not carried into these new
        // objects.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        FString globalsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalsName == null ? null : globalsName.toString());
        // Cleared so the static reference does not point at this form until $define has finished
        // calling run.
        Beranda = null;
        this.form$Mnname$Mnsymbol = FORM_NAME;
        // All four lists start empty, and every addTo call below conses onto them.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each item below takes one of two paths depending on the REPL flag. In the REPL it is
        // applied at once to the current form and any result is written to the consumer; otherwise
        // it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(NAMA_PENGGUNA_VAR, ""), consumer);
        } else {
            // Queued with a thunk that returns an empty string. The stored value replaces it only
            // when Beranda$Initialize runs.
            addToGlobalVars(NAMA_PENGGUNA_VAR, NAMA_PENGGUNA_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ID_PENGGUNA_VAR, ""), consumer);
        } else {
            addToGlobalVars(ID_PENGGUNA_VAR, ID_PENGGUNA_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the nine form properties are set directly here. Otherwise the same nine
            // settings, kept in formPropertiesInit, are wrapped in a Promise and forced in $define
            // before any component exists.
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Xpanda", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, BLACK_COLOR, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Beranda", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(FORM_PROPERTIES_THUNK));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binding a handler name and queuing its event go together. Delivery through
            // dispatchEvent needs both the registration and a handler bound under the full name
            // that lookupHandler builds.
            runtime.addToCurrentFormEnvironment(BERANDA_INITIALIZE, this.Beranda$Initialize);
        } else {
            addToFormEnvironment(BERANDA_INITIALIZE, this.Beranda$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Beranda", "Initialize");
        } else {
            addToEvents(FORM_NAME, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BERANDA_OTHER_SCREEN_CLOSED, this.Beranda$OtherScreenClosed);
        } else {
            addToFormEnvironment(BERANDA_OTHER_SCREEN_CLOSED, this.Beranda$OtherScreenClosed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Beranda", "OtherScreenClosed");
        } else {
            addToEvents(FORM_NAME, OTHER_SCREEN_CLOSED_NAME);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BERANDA_BACK_PRESSED, this.Beranda$BackPressed);
        } else {
            addToFormEnvironment(BERANDA_BACK_PRESSED, this.Beranda$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Beranda", "BackPressed");
        } else {
            addToEvents(FORM_NAME, BACK_PRESSED_NAME);
        }
        // Each component field is set to null before its entry is queued; $define fills it by name
        // after creating the object.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_TYPE, LABEL1, LABEL1_REPL_THUNK), consumer);
        } else {
            // Label1 and HorizontalScrollArrangement1 sit directly in the form. The four buttons
            // name HorizontalScrollArrangement1 as their container, so it must come before them in
            // the list for the container lookup in $define to find it.
            addToComponents(FORM_NAME, LABEL_TYPE_NAME, LABEL1, LABEL1_THUNK);
        }
        this.HorizontalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HSA_TYPE, HORIZONTAL_SCROLL_ARRANGEMENT1, HSA_REPL_THUNK), consumer);
        } else {
            addToComponents(FORM_NAME, HSA_TYPE_NAME, HORIZONTAL_SCROLL_ARRANGEMENT1, HSA_THUNK);
        }
        this.CekBarang = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_CEK, CEK_BARANG, CEK_BARANG_REPL_THUNK), consumer);
        } else {
            // A click on CekBarang only starts ConnectionChecker4; what happens next is decided in
            // ConnectionChecker4$OnConnectionStatus.
            addToComponents(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_NAME_CEK, CEK_BARANG, CEK_BARANG_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CEK_BARANG_CLICK, this.CekBarang$Click);
        } else {
            addToFormEnvironment(CEK_BARANG_CLICK, this.CekBarang$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CekBarang", "Click");
        } else {
            addToEvents(CEK_BARANG, CLICK);
        }
        this.BtnRegistrasi = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_REG, BTN_REGISTRASI, BTN_REGISTRASI_REPL_THUNK), consumer);
        } else {
            addToComponents(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_NAME_REG, BTN_REGISTRASI, BTN_REGISTRASI_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_REGISTRASI_CLICK, this.BtnRegistrasi$Click);
        } else {
            addToFormEnvironment(BTN_REGISTRASI_CLICK, this.BtnRegistrasi$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BtnRegistrasi", "Click");
        } else {
            addToEvents(BTN_REGISTRASI, CLICK);
        }
        this.BtnKami = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_KAMI, BTN_KAMI, BTN_KAMI_REPL_THUNK), consumer);
        } else {
            addToComponents(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_NAME_KAMI, BTN_KAMI, BTN_KAMI_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_KAMI_CLICK, this.BtnKami$Click);
        } else {
            addToFormEnvironment(BTN_KAMI_CLICK, this.BtnKami$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BtnKami", "Click");
        } else {
            addToEvents(BTN_KAMI, CLICK);
        }
        this.BtnKeluar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_KELUAR, BTN_KELUAR, BTN_KELUAR_REPL_THUNK), consumer);
        } else {
            addToComponents(HORIZONTAL_SCROLL_ARRANGEMENT1, BUTTON_TYPE_NAME_KELUAR, BTN_KELUAR, BTN_KELUAR_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_KELUAR_CLICK, this.BtnKeluar$Click);
        } else {
            addToFormEnvironment(BTN_KELUAR_CLICK, this.BtnKeluar$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BtnKeluar", "Click");
        } else {
            addToEvents(BTN_KELUAR, CLICK);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEBVIEWER_TYPE, WEB_VIEWER1, WEB_VIEWER1_REPL_THUNK), consumer);
        } else {
            // WebViewer1 is queued after the buttons, sits directly in the form, and gets an
            // ErrorOccurred handler.
            addToComponents(FORM_NAME, WEBVIEWER_TYPE_NAME, WEB_VIEWER1, WEB_VIEWER1_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(WEBVIEWER1_ERROR_OCCURRED, this.WebViewer1$ErrorOccurred);
        } else {
            addToFormEnvironment(WEBVIEWER1_ERROR_OCCURRED, this.WebViewer1$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "WebViewer1", "ErrorOccurred");
        } else {
            addToEvents(WEB_VIEWER1, ERROR_OCCURRED);
        }
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Non-visible components pass Boolean.FALSE in place of an init thunk, and $define
            // skips that value when it applies properties.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TINYDB_TYPE, TINY_DB1, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, TINYDB_TYPE_NAME, TINY_DB1, Boolean.FALSE);
        }
        this.Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEB_TYPE, WEB1, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, WEB_TYPE_NAME, WEB1, Boolean.FALSE);
        }
        // Each of the four connection checkers has its own status handler, so the status event
        // shows which action was requested. ConnectionChecker1 leads to the start page, 2 to
        // TentangKami, 3 to Registrasi and 4 to BerandaBarang.
        this.ConnectionChecker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CONNECTION_CHECKER_TYPE1, CONNECTION_CHECKER1, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, CONNECTION_CHECKER_TYPE_NAME1, CONNECTION_CHECKER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CONNECTION_CHECKER1_ON_STATUS_NAME, this.ConnectionChecker1$OnConnectionStatus);
        } else {
            addToFormEnvironment(CONNECTION_CHECKER1_ON_STATUS_NAME, this.ConnectionChecker1$OnConnectionStatus);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ConnectionChecker1", "OnConnectionStatus");
        } else {
            addToEvents(CONNECTION_CHECKER1, ON_CONNECTION_STATUS);
        }
        this.ConnectionChecker2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CONNECTION_CHECKER_TYPE2, CONNECTION_CHECKER2, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, CONNECTION_CHECKER_TYPE_NAME2, CONNECTION_CHECKER2, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CONNECTION_CHECKER2_ON_STATUS_NAME, this.ConnectionChecker2$OnConnectionStatus);
        } else {
            addToFormEnvironment(CONNECTION_CHECKER2_ON_STATUS_NAME, this.ConnectionChecker2$OnConnectionStatus);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ConnectionChecker2", "OnConnectionStatus");
        } else {
            addToEvents(CONNECTION_CHECKER2, ON_CONNECTION_STATUS);
        }
        this.ConnectionChecker3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CONNECTION_CHECKER_TYPE3, CONNECTION_CHECKER3, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, CONNECTION_CHECKER_TYPE_NAME3, CONNECTION_CHECKER3, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CONNECTION_CHECKER3_ON_STATUS_NAME, this.ConnectionChecker3$OnConnectionStatus);
        } else {
            addToFormEnvironment(CONNECTION_CHECKER3_ON_STATUS_NAME, this.ConnectionChecker3$OnConnectionStatus);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ConnectionChecker3", "OnConnectionStatus");
        } else {
            addToEvents(CONNECTION_CHECKER3, ON_CONNECTION_STATUS);
        }
        // Notifier1 shows the no-connection alert in the status handlers of checkers 2 to 4.
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, NOTIFIER_TYPE_NAME, NOTIFIER1, Boolean.FALSE);
        }
        this.ConnectionChecker4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CONNECTION_CHECKER_TYPE4, CONNECTION_CHECKER4, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME, CONNECTION_CHECKER_TYPE_NAME4, CONNECTION_CHECKER4, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CONNECTION_CHECKER4_ON_STATUS_NAME, this.ConnectionChecker4$OnConnectionStatus);
        } else {
            addToFormEnvironment(CONNECTION_CHECKER4_ON_STATUS_NAME, this.ConnectionChecker4$OnConnectionStatus);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ConnectionChecker4", "OnConnectionStatus");
        } else {
            addToEvents(CONNECTION_CHECKER4, ON_CONNECTION_STATUS);
        }
        // Runs after every item has been recorded or applied.
        runtime.initRuntime();
    }

    /**
     * Init thunk for g$nama_pengguna, reached through NAMA_PENGGUNA_THUNK when $define creates
     * globals.
     */
    static String namaPenggunaInit() {
        return "";
    }

    /**
     * Init thunk for g$id_pengguna, reached through ID_PENGGUNA_THUNK when $define creates
     * globals.
     */
    static String idPenggunaInit() {
        return "";
    }

    /**
     * Wrapped in a Promise by run and forced once in $define, before components are created; the
     * value of the last setter becomes the promise value. It repeats the REPL branch of run, so a
     * change to one needs the same change in the other.
     */
    static Object formPropertiesInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Xpanda", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, BLACK_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Beranda", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Runs on the form's Initialize event. It rebinds both globals from TinyDB, using an empty
     * default when a tag is missing, and then starts ConnectionChecker1. The page itself loads
     * later, in ConnectionChecker1$OnConnectionStatus, which reads these globals.
     */
    public Object Beranda$Initialize() throws Throwable {
        // Each handler calls setThisForm before it touches any component or global.
        runtime.setThisForm();
        // id_pengguna and nama_pengguna must be rebound before ConnectionChecker1 is started,
        // because the URL built in its status handler reads both of them.
        runtime.addGlobalVarToCurrentFormEnvironment(ID_PENGGUNA_VAR,
                runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("id_pengguna", ""), LOC_ID_PENGGUNA));
        runtime.addGlobalVarToCurrentFormEnvironment(NAMA_PENGGUNA_VAR,
                runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("nama_pengguna", ""), LOC_NAMA_PENGGUNA));
        return runtime.callComponentMethod(CONNECTION_CHECKER1, CHECK_CONNECTION, LList.Empty, LList.Empty);
    }

    /**
     * Receives the name of the screen that closed and that screen's result. Only a return from
     * KoneksiPutus reloads the start page, using the same five-part URL as ConnectionChecker1; a
     * return from any other screen yields Values.empty and leaves the view unchanged.
     */
    public Object Beranda$OtherScreenClosed(Object $otherScreenName, Object $result) throws Throwable {
        Object screenName = runtime.sanitizeComponentData($otherScreenName);
        runtime.sanitizeComponentData($result);
        runtime.setThisForm();
        // The sanitized screen name is compared with KoneksiPutus through yail-equal?, using the
        // type list with two any entries.
        Object outcome;
        // An unbound event parameter is reported as a runtime error
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(screenName instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(OTHER_SCREEN_NAME_VAR), " is not bound in the current context"), "Unbound Variable")
                : screenName, "KoneksiPutus"), LOC_COMPARE_BERANDA, "=") != Boolean.FALSE) {
            // urlParts starts as a one-element list holding the base address, and chain4 appends
            // four more elements: the path, the id, the separator and the name. With id 7 and name
            // abc, the join gives the base address followed by
            // panda/beranda_panda.php?id_pengguna=7&nama_pengguna=abc.
            Pair urlParts = LList.list1("https://data-host.example/");
            // Both lookups fall back to the runtime null value when the global is not bound.
            LList.chain4(urlParts, "panda/beranda_panda.php?id_pengguna=",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(ID_PENGGUNA_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "&nama_pengguna=",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(NAMA_PENGGUNA_VAR, runtime.$Stthe$Mnnull$Mnvalue$St));
            // Join receives the whole five-element list as its arguments, matching the five text
            // types in LOC_JOIN_BERANDA, and its single result is passed to GoToUrl.
            outcome = runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, urlParts, LOC_JOIN_BERANDA, "join")), LOC_GOTO_BERANDA);
        } else {
            outcome = Values.empty;
        }
        return outcome;
    }

    /**
     * The back button on this screen closes the whole application. The stored login tags are kept,
     * which is not the case in BtnKeluar$Click.
     */
    public Object Beranda$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * The REPL and queued setters for each component are identical, and each returns the result of
     * its last setter, so a property change must be made in both.
     */
    static Object labelTextInitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Text for Label1", TEXT_TYPE);
    }

    static Object labelTextInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Text for Label1", TEXT_TYPE);
    }

    /**
     * Sets the Width of the button row to LENGTH_FILL_PARENT.
     */
    static Object hsaWidthInitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_SCROLL_ARRANGEMENT1, WIDTH, LENGTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Object hsaWidthInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_SCROLL_ARRANGEMENT1, WIDTH, LENGTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Sets the CekBarang background colour, bold font and caption, in that order.
     */
    static Object cekBarangInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CEK_BARANG, BACKGROUND_COLOR, CEK_BARANG_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CEK_BARANG, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CEK_BARANG, TEXT, "Cek Barang", TEXT_TYPE);
    }

    static Object cekBarangInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CEK_BARANG, BACKGROUND_COLOR, CEK_BARANG_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CEK_BARANG, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CEK_BARANG, TEXT, "Cek Barang", TEXT_TYPE);
    }

    /**
     * Only starts ConnectionChecker4. On status 200 its handler opens BerandaBarang; on any other
     * status Notifier1 shows an alert.
     */
    public Object CekBarang$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(CONNECTION_CHECKER4, CHECK_CONNECTION, LList.Empty, LList.Empty);
    }

    static Object btnRegistrasiInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, BACKGROUND_COLOR, BTN_REG_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, TEXT, "REGISTRASI AKUN ANDA", TEXT_TYPE);
    }

    static Object btnRegistrasiInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, BACKGROUND_COLOR, BTN_REG_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_REGISTRASI, TEXT, "REGISTRASI AKUN ANDA", TEXT_TYPE);
    }

    /**
     * Starts ConnectionChecker3. Status 200 opens Registrasi; any other status shows the alert.
     */
    public Object BtnRegistrasi$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(CONNECTION_CHECKER3, CHECK_CONNECTION, LList.Empty, LList.Empty);
    }

    static Object btnKamiInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_KAMI, BACKGROUND_COLOR, BTN_KAMI_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_KAMI, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_KAMI, TEXT, "Tentang Kami", TEXT_TYPE);
    }

    static Object btnKamiInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_KAMI, BACKGROUND_COLOR, BTN_KAMI_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_KAMI, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_KAMI, TEXT, "Tentang Kami", TEXT_TYPE);
    }

    /**
     * Starts ConnectionChecker2. Status 200 opens TentangKami; any other status shows the alert.
     */
    public Object BtnKami$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(CONNECTION_CHECKER2, CHECK_CONNECTION, LList.Empty, LList.Empty);
    }

    static Object btnKeluarInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_KELUAR, BACKGROUND_COLOR, BTN_KELUAR_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_KELUAR, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_KELUAR, TEXT, "KELUAR", TEXT_TYPE);
    }

    static Object btnKeluarInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_KELUAR, BACKGROUND_COLOR, BTN_KELUAR_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BTN_KELUAR, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BTN_KELUAR, TEXT, "KELUAR", TEXT_TYPE);
    }

    /**
     * Clears id_pengguna, nama_pengguna and status_login from TinyDB1 one at a time and then
     * closes the application. If this screen initializes again afterwards, Beranda$Initialize
     * reads the empty defaults for the id and the name.
     */
    public Object BtnKeluar$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(TINY_DB1, CLEAR_TAG, LList.list1("id_pengguna"), LOC_CLEAR_ID);
        runtime.callComponentMethod(TINY_DB1, CLEAR_TAG, LList.list1("nama_pengguna"), LOC_CLEAR_NAMA);
        runtime.callComponentMethod(TINY_DB1, CLEAR_TAG, LList.list1("status_login"), LOC_CLEAR_STATUS);
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Sets both the Height and the Width of WebViewer1 to LENGTH_FILL_PARENT.
     */
    static Object webViewerInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, LENGTH_FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, LENGTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Object webViewerInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, LENGTH_FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, LENGTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Any WebViewer1 error opens KoneksiPutus, whatever its code, description or URL. When that
     * screen closes, Beranda$OtherScreenClosed loads the page again.
     */
    public Object WebViewer1$ErrorOccurred(Object $errorCode, Object $description, Object $failingUrl) throws Throwable {
        runtime.sanitizeComponentData($errorCode);
        runtime.sanitizeComponentData($description);
        runtime.sanitizeComponentData($failingUrl);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KoneksiPutus"), LOC_OPEN_ANOTHER_SCREEN,
                "open another screen");
    }

    /**
     * Handles the status reported after Beranda$Initialize starts ConnectionChecker1. A code equal
     * to 200 loads the start page into WebViewer1 with the stored id and name; any other code, for
     * example 500, opens KoneksiPutus.
     */
    public Object ConnectionChecker1$OnConnectionStatus(Object $responseCode) throws Throwable {
        Object responseCode = runtime.sanitizeComponentData($responseCode);
        runtime.setThisForm();
        Object outcome;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(responseCode instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CODE_VAR), " is not bound in the current context"), "Unbound Variable")
                : responseCode, HTTP_OK), LOC_CC1_COMPARE, "=") != Boolean.FALSE) {
            // Builds the same five-part URL as Beranda$OtherScreenClosed, so the two must be kept
            // in step.
            Pair urlParts = LList.list1("https://data-host.example/");
            LList.chain4(urlParts, "panda/beranda_panda.php?id_pengguna=",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(ID_PENGGUNA_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "&nama_pengguna=",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(NAMA_PENGGUNA_VAR, runtime.$Stthe$Mnnull$Mnvalue$St));
            outcome = runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, urlParts, LOC_CC1_JOIN, "join")), LOC_CC1_GOTO);
        } else {
            // This failure path leads to KoneksiPutus, and when that screen closes
            // Beranda$OtherScreenClosed tries the page load again.
            outcome = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KoneksiPutus"), LOC_CC1_OPEN,
                    "open another screen");
        }
        return outcome;
    }

    /**
     * Unlike ConnectionChecker1, a failed check here shows an alert through Notifier1 and stays on
     * this screen. The conditional expression returns the result of whichever call ran.
     */
    public Object ConnectionChecker2$OnConnectionStatus(Object $responseCode) throws Throwable {
        Object responseCode = runtime.sanitizeComponentData($responseCode);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(responseCode instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CODE_VAR), " is not bound in the current context"), "Unbound Variable")
                : responseCode, HTTP_OK), LOC_CC2_COMPARE, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TentangKami"), LOC_CC2_OPEN,
                "open another screen")
                : runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("Cek koneksi internet anda"), LOC_CC2_ALERT);
    }

    /**
     * Registration path: 200 opens Registrasi; any other code shows the same alert text as the
     * other button handlers.
     */
    public Object ConnectionChecker3$OnConnectionStatus(Object $responseCode) throws Throwable {
        Object responseCode = runtime.sanitizeComponentData($responseCode);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(responseCode instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CODE_VAR), " is not bound in the current context"), "Unbound Variable")
                : responseCode, HTTP_OK), LOC_CC3_COMPARE, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Registrasi"), LOC_CC3_OPEN,
                "open another screen")
                : runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("Cek koneksi internet anda"), LOC_CC3_ALERT);
    }

    /**
     * Item-check path: 200 opens BerandaBarang; any other code shows the alert.
     */
    public Object ConnectionChecker4$OnConnectionStatus(Object $responseCode) throws Throwable {
        Object responseCode = runtime.sanitizeComponentData($responseCode);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(responseCode instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CODE_VAR), " is not bound in the current context"), "Unbound Variable")
                : responseCode, HTTP_OK), LOC_CC4_COMPARE, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("BerandaBarang"), LOC_CC4_OPEN,
                "open another screen")
                : runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("Cek koneksi internet anda"), LOC_CC4_ALERT);
    }

    /**
     * Gives dispatchGenericEvent the runtime class's simple name, for example Button, which
     * becomes part of the any$ handler symbol. A null object throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is turned off before super.onCreate runs.
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * A later binding for the same name replaces the earlier one.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when form$Mnenvironment has not been made yet or the name is unbound,
     * so the one-argument overload gives Boolean.FALSE for an unknown handler name.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Needs form$Mnenvironment to have been made by run first, because this method has no null
     * check.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * $define calls this for each queued global with the value its thunk returned; a repeated name
     * replaces the earlier value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Each entry is a pair of component name and event name. The list stays newest first, and
     * $define registers the events in that stored order without reversing it.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Stores the container symbol, type name, component symbol and init thunk (or Boolean.FALSE)
     * as a four-element list, which $define reads back with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                this.components$Mnto$Mncreate);
    }

    /**
     * Stores the variable symbol and its value thunk as a two-element list, which $define reads
     * back with car and cadr.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces the entries of this list in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null, not as the text of a null reference.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Builds the alert message from the exception: an Error uses its toString, and any other
     * object has getMessage called on it by name. The alert title is the error type of a
     * YailRuntimeError, or Runtime Error for anything else, and End Application is passed as the
     * final text. Returns Values.empty.
     */
    public Object processException(Object ex) {
        try {
            String message;
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object result = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
                message = result == null ? null : result.toString();
            }
            RuntimeErrorAlert.alert(this, false, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
            return Values.empty;
        } catch (Throwable thrown) {
            // A failure while reporting the error is rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            if (isBoundInFormEnvironment(registeredObject)) {
                // The identity check keeps a registration whose name has since been bound to a
                // different object from reaching this handler.
                if (lookupInFormEnvironment(registeredObject) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // A Boolean.FALSE answer from throwName leaves handled false.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // Only this form's own PermissionNeeded event is reported through
                        // processException; every other event goes to PermissionDenied with the
                        // permission that was needed.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is logged, printed and shown through processException,
                        // and handled stays false.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        String simpleName = getSimpleName(componentObject);
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", simpleName, "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then the not-already-handled flag as a
                // Scheme boolean, then the event's own arguments. A StopBlocksExecution is ignored
                // here, unlike in dispatchEvent, which asks throwName.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Turns the two names into the full event name symbol and looks it up. The symbol must match a
     * name that run bound, such as CekBarang$Click, or the result is Boolean.FALSE; a null name is
     * passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run, which calls Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                // An exception from run is shown but does not stop creation, and the lists keep
                // whatever was queued before the failure.
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Beranda = this;
            // Binding the form under its own symbol lets components whose container is Beranda
            // find this object in the container lookup below.
            addToFormEnvironment(FORM_NAME, this);
            // events$Mnto$Mnregister is walked in its stored, newest-first order, so
            // ConnectionChecker4 OnConnectionStatus is registered before the form's Initialize.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores the order of run, so HorizontalScrollArrangement1 is created
                // before CekBarang and the other buttons that name it as container. Three loops
                // below reuse this reversed list.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after the globals queued by run. Because that list is reversed below,
                // *the-null-value* is created after g$nama_pengguna and g$id_pengguna.
                addToGlobalVars(NULL_VALUE, NULL_VALUE_THUNK);
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Forcing the Promise applies the form properties once, before any component
                    // exists.
                    misc.force(((Pair) rest).getCar());
                }
                // Create each component inside its container and bind it by name
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container symbol must already be bound, either to this form or to a
                    // component created earlier in the loop; an unbound container gives
                    // Boolean.FALSE as the constructor argument.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make constructs the class named by the type string, passing the
                    // container as the argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
                    // The field is chosen by the component's name, so the object for CekBarang
                    // lands in this.CekBarang. The same object is then bound in the form
                    // environment, where dispatchEvent compares against it by identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Each thunk's result becomes the global's value in global$Mnvar$Mnenvironment, in
                // the order run queued them.
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Entries queued with Boolean.FALSE, such as TinyDB1, Web1, Notifier1 and the
                    // connection checkers, have no property thunk and are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Initialization comes last, after every component's properties are set; each
                // component is read back from its field by name.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of Symbol arguments into one symbol. The loop collects the strings in
     * reverse, reverseInPlace restores their order, and string-append joins them; symbols a and b
     * give ab. A non-Symbol argument fails the cast.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            result = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), result);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result)));
    }

    /**
     * Value thunk for *the-null-value*, which $define queues.
     */
    static Object nullValueInit() {
        return null;
    }

    /**
     * One-argument form used by dispatchEvent and dispatchGenericEvent. Boolean.FALSE signals that
     * there is no binding, so a binding whose value is Boolean.FALSE cannot be told apart from a
     * missing one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws the given Throwable unchanged while letting callers write throw rethrow(x) without
     * declaring checked exceptions. The cast is unchecked and the same object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
