/*
 * Checks FileLift end to end against a real loopback HttpServer inside a Robolectric host screen.
 * Each test serves a handler, starts uploads, and then waits, draining the main looper, until
 * FileLift says the request is no longer uploading. Only after that does it read the recorded
 * events and the request fields the handler captured. Handlers run on server threads, so the
 * fields they fill are volatile. Multipart bodies are rebuilt with part and compared byte for byte
 * in ISO-8859-1.
 */
package com.milarex.filelift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.google.appinventor.components.runtime.util.YailDictionary;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a new host from startHost and its own server from serve; stopServer stops that
 * server after the test.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLiftTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private FileLiftHost host;
    private FileLift fileLift;
    /**
     * Written by handler threads and read by the test thread, hence volatile; each new request
     * overwrites the previous values.
     */
    private volatile String contentType;
    private volatile String token;
    private volatile long contentLength;
    private volatile byte[] body;
    /**
     * Count of FileLift cache files seen while a request was being served, used to tell whether a
     * content URI was first copied to disk.
     */
    private volatile int tempFilesDuringRequest;

    /** A picker's provider: one photo, with its SIZE at content://filelift.test/sized and without it elsewhere. */
    public static class Picker extends ContentProvider {
        static final byte[] PHOTO = "not really a jpeg".getBytes(StandardCharsets.UTF_8);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // A null SIZE is what a provider that cannot give a length returns, which makes
            // FileLift find the length some other way.
            cursor.addRow(new Object[]{"photo.jpg", "sized".equals(uri.getLastPathSegment()) ? (long) PHOTO.length : null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Writes a new temp file on every open, so each read starts from a fresh
                // descriptor over the same bytes.
                File file = File.createTempFile("picked", ".jpg");
                Files.write(file.toPath(), PHOTO);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so the IOException is wrapped in
                // one.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(FileLiftHost.class).setup().get();
        fileLift = host.FileLift1;
        // Drops anything recorded while setup ran, so that index 0 is the first event of the test.
        host.events.clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the handler on this machine and gives the upload URL. */
    private String serve(HttpHandler handler) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each exchange its own thread, so a handler that blocks does not hold
        // up the requests after it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", handler);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    /** Records the request and answers with the status and text. */
    private HttpHandler answer(int status, String text) {
        return exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            token = exchange.getRequestHeaders().getFirst("X-Token");
            // parseLong throws on a missing header, so this handler only works when the client
            // sends a fixed Content-Length rather than a chunked body.
            contentLength = Long.parseLong(exchange.getRequestHeaders().getFirst("Content-Length"));
            body = exchange.getRequestBody().readAllBytes();
            respond(exchange, status, text);
        };
    }

    private static void respond(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 seconds; each round drains the main looper so
        // posted events and state changes become visible.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void waitForEnd(String requestId) throws InterruptedException {
        waitFor(() -> !fileLift.IsUploading(requestId));
        // One more drain after the request ends, so that the final event posted as it ended has
        // reached the host.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File file(String name, byte[] content) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content);
        return file;
    }

    /**
     * Builds one multipart part, adding the Content-Type line only when type is not null. For
     * example, boundary b, disposition name="x", no type and content v give
     * "--b\r\nContent-Disposition: form-data; name=\"x\"\r\n\r\nv\r\n".
     */
    private static String part(String boundary, String disposition, String type, String content) {
        return "--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n"
                + (type == null ? "" : "Content-Type: " + type + "\r\n") + "\r\n" + content + "\r\n";
    }

    @Test
    public void uploadsFilesAndAFormFieldAsMultipart() throws Exception {
        String url = serve(answer(200, "saved"));
        File notes = file("notes.txt", "first file".getBytes(StandardCharsets.UTF_8));
        // The bytes 255, CR and LF check that binary content goes through unchanged, including
        // bytes that look like line breaks.
        File data = file("data.bin", new byte[]{0, 1, 2, (byte) 255, '\r', '\n'});
        YailDictionary form = new YailDictionary();
        form.put("owner", "Budi");
        YailDictionary headers = new YailDictionary();
        headers.put("X-Token", "abc");

        fileLift.Upload("r1", url, Arrays.asList(notes.getPath(), "file://" + data.getPath()), "docs", form, headers);
        waitForEnd("r1");

        // The boundary is whatever follows the fixed prefix of the Content-Type header.
        String boundary = contentType.substring("multipart/form-data; boundary=".length());
        // The expected order is form fields first, then the files in list order, all under the one
        // field name, and then the closing delimiter.
        String expected = part(boundary, "name=\"owner\"", null, "Budi")
                + part(boundary, "name=\"docs\"; filename=\"notes.txt\"", "text/plain", "first file")
                + part(boundary, "name=\"docs\"; filename=\"data.bin\"", "application/octet-stream",
                new String(new byte[]{0, 1, 2, (byte) 255, '\r', '\n'}, StandardCharsets.ISO_8859_1))
                + "--" + boundary + "--\r\n";
        // ISO-8859-1 maps each byte to exactly one char, so the binary part compares byte for
        // byte.
        assertEquals(expected, new String(body, StandardCharsets.ISO_8859_1));
        assertEquals(body.length, contentLength);
        assertEquals("abc", token);
        assertEquals("UploadStarted[r1]", host.events.get(0));
        // The final progress event must show uploaded bytes equal to total bytes, both being the
        // exact body length the server read, at 100 percent.
        assertEquals("UploadProgress[r1, " + body.length + ", " + body.length + ", 100]", host.last("UploadProgress"));
        assertEquals("UploadCompleted[r1, 200, saved\n]", host.events.get(host.events.size() - 1));
        assertFalse(fileLift.IsUploading("r1"));
        assertTrue(fileLift.ActiveRequestIds().isEmpty());
        assertEquals(100, fileLift.GetProgressPercentage("r1"));
        assertEquals(body.length, fileLift.GetUploadedBytes("r1"));
        assertEquals(body.length, fileLift.GetTotalBytes("r1"));
    }

    @Test
    public void uploadChecksItsArgumentsAndReportsEachFault() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The handler holds the first request until release counts down, so "busy" is still active
        // when the second call arrives.
        String url = serve(exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            answer(200, "late").handle(exchange);
        });
        String path = file("a.txt", new byte[]{'a'}).getPath();
        fileLift.Upload("busy", url, path, "", null, null);
        fileLift.Upload("busy", url, path, "", null, null);
        // This is checked without waiting, so the duplicate-ID error must be raised during the
        // Upload call itself.
        assertEquals("UploadError[busy, A request with ID 'busy' is already in progress.]", host.last("UploadError"));
        release.countDown();
        waitForEnd("busy");

        fileLift.Upload("", url, path, "", null, null);
        assertEquals("UploadError[, Request ID cannot be empty.]", host.last("UploadError"));
        fileLift.Upload("r2", "", path, "", null, null);
        assertEquals("UploadError[r2, URL cannot be empty.]", host.last("UploadError"));
        // Three paths with two names is refused; only the start of the message is checked.
        fileLift.Upload("r3", url, Arrays.asList(path, path, path), Arrays.asList("a", "b"), null, null);
        assertTrue(host.last("UploadError").startsWith("UploadError[r3, files must contain at least one path"));
        fileLift.Upload("r4", url, path + ".gone", "", null, null);
        // A missing file and a URL with no scheme are reported only once the request runs, hence
        // the wait before each check.
        waitForEnd("r4");
        assertEquals("UploadError[r4, File not found: " + path + ".gone]", host.last("UploadError"));
        fileLift.Upload("r5", "no-scheme/upload", path, "", null, null);
        waitForEnd("r5");
        assertTrue(host.last("UploadError").startsWith("UploadError[r5, The URL is invalid: "));
    }

    private int tempFilesInCache() {
        // FileLift's temporary copies are recognised by their filelift_ prefix in the host's cache
        // directory.
        return host.getCacheDir().list((dir, name) -> name.startsWith("filelift_")).length;
    }

    @Test
    public void sendsContentUrisWithTheProvidersNameAndType() throws Exception {
        Robolectric.setupContentProvider(Picker.class, "filelift.test");
        HttpHandler recorder = answer(200, "ok");
        String url = serve(exchange -> {
            tempFilesDuringRequest = tempFilesInCache();
            recorder.handle(exchange);
        });
        for (String source : new String[]{"sized", "unsized"}) {
            fileLift.Upload(source, url, "content://filelift.test/" + source, "photo", null, null);
            waitForEnd(source);
            String boundary = contentType.substring("multipart/form-data; boundary=".length());
            assertEquals(part(boundary, "name=\"photo\"; filename=\"photo.jpg\"", "image/jpeg", "not really a jpeg")
                    + "--" + boundary + "--\r\n", new String(body, StandardCharsets.ISO_8859_1));
            // The sized URI has to be streamed straight from the provider, while the unsized one
            // is copied into the cache first. After each upload no copy may be left behind.
            assertEquals(source.equals("sized") ? 0 : 1, tempFilesDuringRequest);
            assertEquals(0, tempFilesInCache());
        }
    }

    @Test
    public void cancellingEndsUploadsAndFreesTheirIds() throws Exception {
        Semaphore received = new Semaphore(0);
        CountDownLatch release = new CountDownLatch(1);
        String url = serve(exchange -> {
            // Reads 1 KiB every 20 ms, about 50 KiB a second, so the 8 MiB body takes well over
            // two minutes and a cancel always lands mid-upload.
            byte[] buffer = new byte[1024];
            try (InputStream in = exchange.getRequestBody()) {
                while (in.read(buffer) != -1) {
                    Thread.sleep(20);
                }
                String query = exchange.getRequestURI().getQuery();
                // For "partial" the handler sends headers with length 0, which is a chunked
                // response, and one byte, so FileLift is already reading a response when it is
                // cancelled.
                if ("partial".equals(query)) {
                    exchange.sendResponseHeaders(200, 0);
                    exchange.getResponseBody().write('p');
                    exchange.getResponseBody().flush();
                }
                // Requests with a query tell the test their body has fully arrived and then block
                // until release. Requests without one go straight on to the slow answer.
                if (query != null) {
                    received.release();
                    release.await();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            respond(exchange, 200, "slow");
        });
        // 8 << 20 is 8,388,608 zero bytes.
        String path = file("big.bin", new byte[8 << 20]).getPath();
        fileLift.Upload("c1", url, path, "", null, null);
        // Cancels only once a progress event shows that bytes are flowing.
        waitFor(() -> host.last("UploadProgress") != null);
        fileLift.CancelUpload("c1");
        waitForEnd("c1");
        assertEquals("UploadCancelled[c1]", host.events.get(host.events.size() - 1));

        host.events.clear();
        // Reusing c1 checks that cancelling freed its ID; both IDs count as active as soon as
        // Upload returns.
        fileLift.Upload("c1", url, path, "", null, null);
        fileLift.Upload("c2", url, path, "", null, null);
        assertEquals(2, fileLift.ActiveRequestIds().size());
        waitFor(() -> host.events.contains("UploadStarted[c1]") && host.events.contains("UploadStarted[c2]"));
        fileLift.CancelAllUploads();
        waitForEnd("c1");
        waitForEnd("c2");
        assertTrue(host.events.contains("UploadCancelled[c1]"));
        assertTrue(host.events.contains("UploadCancelled[c2]"));
        // Cancelling must not also report an error for the interrupted requests.
        assertNull(host.last("UploadError"));

        String small = file("a.txt", new byte[]{'a'}).getPath();
        fileLift.ReadTimeout(2000);
        // "hold" cancels while FileLift waits for a response; "partial" cancels while it reads a
        // response that has started. In both cases the last event must still be UploadCancelled.
        for (String wait : new String[]{"hold", "partial"}) {
            fileLift.Upload(wait, url + "?" + wait, small, "", null, null);
            assertTrue(received.tryAcquire(10, TimeUnit.SECONDS));
            fileLift.CancelUpload(wait);
            waitForEnd(wait);
            assertEquals("UploadCancelled[" + wait + "]", host.events.get(host.events.size() - 1));
        }
        // Lets the blocked handler threads finish.
        release.countDown();
    }

    @Test
    public void anErrorAnswerCompletesWithItsCodeAndBody() throws Exception {
        String url = serve(answer(503, "busy, try later"));
        fileLift.Upload("e1", url, file("a.txt", new byte[]{'a'}).getPath(), "", null, null);
        waitForEnd("e1");
        // An HTTP error status still completes with its code and body rather than raising
        // UploadError.
        assertEquals("UploadCompleted[e1, 503, busy, try later\n]", host.last("UploadCompleted"));
    }

    @Test
    public void timeoutsIgnoreNonPositiveValuesAndEndSilentServers() throws Exception {
        fileLift.ConnectTimeout(0);
        fileLift.ReadTimeout(-1);
        // Zero and negative timeouts are ignored, leaving the defaults of 15000 and 30000 ms.
        assertEquals(15000, fileLift.ConnectTimeout());
        assertEquals(30000, fileLift.ReadTimeout());
        fileLift.ReadTimeout(300);
        // The handler never answers and only sleeps for 3000 ms, ten times the 300 ms read
        // timeout, so the read has to time out.
        String url = serve(exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        fileLift.Upload("t1", url, file("a.txt", new byte[]{'a'}).getPath(), "", null, null);
        waitForEnd("t1");
        assertEquals("UploadError[t1, The connection timed out.]", host.last("UploadError"));
    }
}
