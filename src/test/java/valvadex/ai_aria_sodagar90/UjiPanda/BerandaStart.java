/*
 * Starts Beranda through Robolectric, waits until its start-up connection check has either loaded
 * the page or opened another screen, and prints the text of the labels and buttons, the loaded
 * URL, the opened screen and any alert or toast. The check contacts whatever connectionchecker.url
 * names, so the result depends on that server.
 */
package valvadex.ai_aria_sodagar90.UjiPanda;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Beranda as Android does, waits for its start-up connection check, and prints what the
 * screen shows. Run by name: mvn -B test -Dtest=BerandaStart -Dconnectionchecker.url=URL
 */
@RunWith(RobolectricTestRunner.class)
public class BerandaStart {
    @Test
    public void start() throws Exception {
        Beranda screen = Robolectric.buildActivity(Beranda.class).setup().get();
        WebView page = (WebView) screen.WebViewer1.getView();
        // Waits up to 1500 rounds of 10 ms, about 15 seconds, draining the main looper each round.
        // peek leaves the started intent in place for the read below.
        for (int i = 0; i < 1500 && shadowOf(page).getLastLoadedUrl() == null
                && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (AndroidViewComponent shown : new AndroidViewComponent[]{screen.Label1, screen.CekBarang,
                screen.BtnRegistrasi, screen.BtnKami, screen.BtnKeluar}) {
            System.out.println("Shows: " + ((TextView) shown.getView()).getText());
        }
        System.out.println("WebViewer1 loaded: " + shadowOf(page).getLastLoadedUrl());
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        System.out.println("Opened screen: " + (opened == null ? "none" : opened.intent.getComponent().getClassName()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Prefers the latest alert dialog, then the latest toast, and prints "none" when neither
        // was shown.
        System.out.println("Alert: " + (dialog != null ? shadowOf(dialog).getMessage()
                : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : "none"));
    }
}
