/*
 * Runs a hand-started upload against a throwaway HTTP server on the loopback address and prints
 * both what the server received and the events the hosting screen recorded. The server handler
 * reads the whole body before it answers. The test starts the upload, polls until it ends, then
 * drains the main looper so posted events land in screen.events. The server is stopped in finally,
 * so it goes away even when the upload throws.
 */
package com.milarex.filelift;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.util.YailDictionary;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A screen hosting FileLift uploads two files and a form field to a server on this machine, and
 * prints each event that reaches the screen. Run by name: mvn -B test -Dtest=FileLiftExample
 */
@RunWith(RobolectricTestRunner.class)
public class FileLiftExample {
    @Test
    public void upload() throws Exception {
        // Port 0 lets the system pick a free port; getAddress().getPort() reads it back when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            System.out.println("Server received " + body.length + " bytes as "
                    + exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] answer = ("stored " + body.length + " bytes").getBytes(StandardCharsets.UTF_8);
            // The reply length is sent up front, so the response carries a fixed Content-Length
            // rather than being chunked.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            FileLiftHost screen = Robolectric.buildActivity(FileLiftHost.class).setup().get();
            File notes = File.createTempFile("notes", ".txt");
            Files.write(notes.toPath(), "Hello from FileLift".getBytes(StandardCharsets.UTF_8));
            File table = File.createTempFile("table", ".csv");
            Files.write(table.toPath(), "id,name\n7,Budi\n".getBytes(StandardCharsets.UTF_8));
            YailDictionary form = new YailDictionary();
            form.put("caption", "two files");

            // The arguments are the request ID, the URL, two file paths, the shared field name,
            // one extra form field and no extra headers.
            screen.FileLift1.Upload("example", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload",
                    Arrays.asList(notes.getPath(), table.getPath()), "files", form, null);
            // Polls every 10 ms for at most 1000 rounds, about 10 seconds, and then goes on even
            // if the upload is still running.
            for (int i = 0; i < 1000 && screen.FileLift1.IsUploading("example"); i++) {
                Thread.sleep(10);
            }
            // Runs what is queued on the Robolectric main looper, so events posted there reach the
            // host before they are printed.
            shadowOf(Looper.getMainLooper()).idle();
            for (String event : screen.events) {
                System.out.println("Event: " + event);
            }
        } finally {
            server.stop(0);
        }
    }
}
