/*
 * Drives the real Beranda screen under Robolectric, with its connection checks pointed at a
 * loopback server through the connectionchecker.url property. Changing status between 200 and 503
 * makes a check pass or fail. The TinyDB1 shared preferences are seeded to choose which user's
 * page is loaded. Each test starts the screen with start, which waits for the start-up check to
 * load the page or open a screen, and then checks the views, the loaded URLs, the started intents,
 * toasts and alerts.
 */
package valvadex.ai_aria_sodagar90.UjiPanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BerandaTest {
    private static final String PAGE = "https://data-host.example/panda/beranda_panda.php?id_pengguna=";

    private HttpServer server;
    /**
     * Read on server threads each time a request arrives, so a change made mid-test affects the
     * very next check.
     */
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Set before every test, so each new Beranda checks against this test's server.
        System.setProperty("connectionchecker.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static SharedPreferences tinyDb() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, draining the main looper so check results
        // and page loads are delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static WebView webView(Beranda screen) {
        return (WebView) screen.WebViewer1.getView();
    }

    /** Starts Beranda as Android does and waits for its start-up connection check to end. */
    private Beranda start() throws InterruptedException {
        Beranda screen = Robolectric.buildActivity(Beranda.class).setup().get();
        waitFor(() -> shadowOf(webView(screen)).getLastLoadedUrl() != null
                || shadowOf(screen).peekNextStartedActivityForResult() != null);
        return screen;
    }

    /** Clicks the button and waits for its connection check to open a screen or show a notice. */
    private static void click(Beranda screen, Button button) throws InterruptedException {
        // Clears earlier toasts so that only a toast from this click can end the wait.
        ShadowToast.reset();
        button.getView().performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null || ShadowToast.shownToastCount() > 0);
    }

    private static String openedScreen(Beranda screen) {
        // get, unlike peek, takes the intent off the queue, so a later assertNull sees only
        // screens opened after this call.
        return shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void showsTheHomeScreen() throws Exception {
        Beranda screen = start();
        assertEquals("Text for Label1", ((TextView) screen.Label1.getView()).getText().toString());
        Button[] buttons = {screen.CekBarang, screen.BtnRegistrasi, screen.BtnKami, screen.BtnKeluar};
        String[] texts = {"Cek Barang", "REGISTRASI AKUN ANDA", "Tentang Kami", "KELUAR"};
        // ARGB values, in the same order as the buttons and texts.
        int[] colors = {0xFFFFC800, 0xFF00FFFF, 0xFF00FF00, 0xFFFF0000};
        ViewGroup row = (ViewGroup) screen.CekBarang.getView().getParent();
        assertTrue(row.getParent() instanceof HorizontalScrollView);
        for (int i = 0; i < buttons.length; i++) {
            TextView view = (TextView) buttons[i].getView();
            assertEquals(texts[i], view.getText().toString());
            assertEquals(colors[i], ((ColorDrawable) view.getBackground()).getColor());
            assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
            // The buttons must be children of the row in this order, and the row must sit inside a
            // horizontal scroll view.
            assertEquals(row.getChildAt(i), view);
        }
        ViewGroup content = (ViewGroup) webView(screen).getParent();
        assertEquals(0xFF000000, ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((ViewGroup) row.getParent()).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView(screen).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView(screen).getLayoutParams().height);
        // The web viewer must be the third child of the screen's content.
        assertEquals(2, content.indexOfChild(webView(screen)));
        assertFalse(screen.getActionBar().isShowing());
    }

    @Test
    public void startUpLoadsTheUsersPageWhenConnected() throws Exception {
        tinyDb().edit().putString("id_pengguna", "7").putString("nama_pengguna", "Budi").commit();
        Beranda screen = start();
        // The stored ID and name are both placed in the query string of the loaded page.
        assertEquals(PAGE + "7&nama_pengguna=Budi", shadowOf(webView(screen)).getLastLoadedUrl());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void startUpWithoutConnectionOpensKoneksiPutus() throws Exception {
        status = 503;
        Beranda screen = start();
        assertEquals("valvadex.ai_aria_sodagar90.UjiPanda.KoneksiPutus", openedScreen(screen));
        assertNull(shadowOf(webView(screen)).getLastLoadedUrl());
    }

    @Test
    public void closingKoneksiPutusLoadsThePageAgainAndOtherScreensChangeNothing() throws Exception {
        status = 503;
        Beranda screen = start();
        Intent koneksiPutus = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(koneksiPutus, Activity.RESULT_OK, null);
        // A result from KoneksiPutus loads the page again. With nothing stored, both parameters
        // are empty.
        assertEquals(PAGE + "&nama_pengguna=", shadowOf(webView(screen)).getLastLoadedUrl());

        status = 200;
        click(screen, screen.BtnKami);
        Intent tentangKami = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Loads a marker page first, so a reload after TentangKami closes would show up as a
        // changed URL.
        webView(screen).loadUrl("about:blank");
        shadowOf(screen).receiveResult(tentangKami, Activity.RESULT_OK, null);
        assertEquals("about:blank", shadowOf(webView(screen)).getLastLoadedUrl());
    }

    @Test
    public void aLoadErrorOpensKoneksiPutus() throws Exception {
        Beranda screen = start();
        // Feeding a load error straight to the WebViewClient must open KoneksiPutus without any
        // connection check.
        shadowOf(webView(screen)).getWebViewClient().onReceivedError(webView(screen), -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
        assertEquals("valvadex.ai_aria_sodagar90.UjiPanda.KoneksiPutus", openedScreen(screen));
    }

    @Test
    public void eachButtonOpensItsScreenOnlyWhenConnected() throws Exception {
        Beranda screen = start();
        Button[] buttons = {screen.CekBarang, screen.BtnRegistrasi, screen.BtnKami};
        String[] screens = {"BerandaBarang", "Registrasi", "TentangKami"};
        for (int i = 0; i < buttons.length; i++) {
            status = 200;
            click(screen, buttons[i]);
            assertEquals("valvadex.ai_aria_sodagar90.UjiPanda." + screens[i], openedScreen(screen));
            status = 503;
            click(screen, buttons[i]);
            // When the check fails only the toast appears, and no screen is opened.
            assertEquals("Cek koneksi internet anda", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivityForResult());
        }
    }

    @Test
    public void keluarForgetsTheUserAndClosesTheApp() throws Exception {
        tinyDb().edit().putString("id_pengguna", "7").putString("nama_pengguna", "Budi")
                .putString("status_login", "1").putString("tema", "gelap").commit();
        Beranda screen = start();
        screen.BtnKeluar.getView().performClick();
        assertTrue(screen.isFinishing());
        // Keluar removes the user's keys but keeps tema, and the screen starts finishing.
        assertEquals("{tema=gelap}", tinyDb().getAll().toString());

        Beranda next = start();
        // The next start finds no stored user, so both query values are empty.
        assertEquals(PAGE + "&nama_pengguna=", shadowOf(webView(next)).getLastLoadedUrl());
    }

    @Test
    public void backClosesTheApp() throws Exception {
        Beranda screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() throws Exception {
        Beranda screen = start();
        // Dispatching with no arguments reaches a handler that takes one, and this must fail. The
        // failure appears as the Runtime Error alert, the dispatch answers false, and the screen
        // stays open.
        assertFalse(EventDispatcher.dispatchEvent(screen.ConnectionChecker1, "OnConnectionStatus"));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Runtime Error", alert.getTitle().toString());
        assertTrue(alert.getMessage().toString().contains("wrong number of arguments (0)"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEventIsHandledOnlyForTheComponentBoundUnderItsName() throws Exception {
        Beranda screen = start();
        // The event is handled only when the component is the one bound under the given name, so
        // BtnKami under "Beranda" is ignored while the screen itself is handled.
        assertFalse(screen.dispatchEvent(screen.BtnKami, "Beranda", "BackPressed", new Object[0]));
        assertFalse(screen.isFinishing());
        assertTrue(screen.dispatchEvent(screen, "Beranda", "BackPressed", new Object[0]));
        assertTrue(screen.isFinishing());
    }
}
