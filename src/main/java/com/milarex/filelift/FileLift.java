/*
 * Uploads one or more files plus text fields to a URL as a single multipart/form-data POST, each
 * request keyed by a caller-chosen ID so several uploads can run at once on a thread pool. Upload
 * normalizes the arguments, and startUpload validates them, registers an ActiveUpload handle in
 * activeUploads and hands the work to performUpload on a worker thread. performUpload resolves
 * each path into a ResolvedFile, precomputes every part so the exact body length is known, streams
 * the body while recording progress in lastProgress, then reads the response. CancelUpload sets
 * the handle's flag and disconnects its connection, and the worker checks that flag between
 * writes. Events go through runOnUi, and an ID leaves activeUploads only in performUpload's
 * finally block.
 */
package com.milarex.filelift;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailDictionary;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Multipart file uploader with progress, cancellation and multiple simultaneous
 * uploads. When a picker returns a content:// Uri with a known SIZE, the file
 * is streamed directly to the server (no temporary file); otherwise it is first
 * cached to the app cache directory.
 */
public class FileLift extends AndroidNonvisibleComponent {

    /**
     * Copy buffer size for reading sources and temp copies, also used as the chunk size for
     * chunked streaming on devices below KitKat.
     */
    private static final int BUFFER_SIZE = 16384;
    /**
     * Throttles progress events only inside one file's content loop; header, trailing CRLF and
     * closing writes always report at once.
     */
    private static final long PROGRESS_MIN_INTERVAL_MS = 150L;
    private static final String CRLF = "\r\n";
    private static final String TWO_HYPHENS = "--";
    /**
     * Every boundary, header and field is encoded with this charset, so the byte lengths summed
     * into the body length match exactly what is written.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Context context;
    private final Form form;
    /**
     * Each accepted upload runs on its own pooled thread; this pool adds threads as needed, so the
     * number of concurrent uploads is not capped here.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** requestId -> handle of the active upload (controllable by CancelUpload). */
    private final Map<String, ActiveUpload> activeUploads = new ConcurrentHashMap<String, ActiveUpload>();
    /** requestId -> last reported progress snapshot {uploadedBytes, totalBytes}. */
    private final Map<String, long[]> lastProgress = new ConcurrentHashMap<String, long[]>();

    /**
     * Both timeouts are in milliseconds and are read only when performUpload opens its connection,
     * so a change affects only uploads that have not reached that step yet.
     */
    private int connectTimeoutMs = 15000;
    private int readTimeoutMs = 30000;

    /** Handle of an active upload: connection to disconnect and cancellation flag. */
    private static class ActiveUpload {
        /**
         * Null until performUpload opens the connection; volatile so CancelUpload, running on
         * another thread, sees the connection and can disconnect it.
         */
        volatile HttpURLConnection connection;
        /**
         * Written by CancelUpload, polled by checkCancelled on the worker, and read once in
         * performUpload's generic catch to turn disconnect errors into cancels.
         */
        final AtomicBoolean cancelled = new AtomicBoolean(false);
    }

    /** Thrown internally when the upload is aborted. */
    private static class UploadCancelledException extends IOException {
        /**
         * Extends IOException so it passes through methods that declare IOException, and
         * performUpload catches it before the generic handler to raise UploadCancelled instead of
         * UploadError.
         */
        UploadCancelledException() { super("Upload cancelled"); }
    }

    /** Internal representation of a source file ready to be sent. */
    private class ResolvedFile {
        String fieldName;
        String fileName;
        String mimeType;
        File localFile;   // non-null when a temp file is used
        Uri contentUri;   // non-null when streaming a content:// Uri directly
        /**
         * Byte count of the content; it is summed into the fixed Content-Length, so it has to
         * equal what open() later yields.
         */
        long length;

        /** Opens the source stream. MUST be closed by the caller. */
        InputStream open() throws IOException {
            // A local file, either the picked path or a temp copy, takes precedence; otherwise the
            // content Uri is reopened through the resolver on each call.
            if (localFile != null) {
                return new FileInputStream(localFile);
            }
            InputStream in = context.getContentResolver().openInputStream(contentUri);
            // A null stream from the resolver becomes an IOException, so performUpload's error
            // path reports it like any other failure.
            if (in == null) {
                throw new IOException("Could not open file: " + contentUri);
            }
            return in;
        }
    }

    /**
     * Keeps the form for dispatching on the UI thread and the context for content queries, the
     * cache directory and file access.
     */
    public FileLift(ComponentContainer container) {
        super(container.$form());
        this.form = container.$form();
        this.context = container.$context();
    }

    // ======================================================================
    // Properties
    // ======================================================================

    public int ConnectTimeout() { return connectTimeoutMs; }

    /**
     * Non-positive values are ignored and the previous timeout stays; for example
     * ConnectTimeout(0) leaves 15000.
     */
    public void ConnectTimeout(int ms) {
        if (ms > 0) { connectTimeoutMs = ms; }
    }

    public int ReadTimeout() { return readTimeoutMs; }

    /**
     * Same rule as ConnectTimeout: zero or negative input keeps the current read timeout.
     */
    public void ReadTimeout(int ms) {
        if (ms > 0) { readTimeoutMs = ms; }
    }

    // ======================================================================
    // Upload methods
    // ======================================================================

    public void Upload(String requestId, String url, Object files, Object fieldNames,
                       YailDictionary form, YailDictionary headers) {
        // Each argument may be a YailList, a List, an array or a single value; toStringList turns
        // all of them into mutable string lists.
        final List<String> fileList = toStringList(files);
        final List<String> fields = toStringList(fieldNames);

        // A single field name shared by all the files.
        if (fields.isEmpty()) {
            // With no names given, every file is sent under the field name "file".
            fields.add("file");
        }
        // A single name is repeated for every file; for example ["doc"] with three files becomes
        // ["doc", "doc", "doc"]. Any other count mismatch is left for startUpload to reject.
        if (fields.size() == 1 && fileList.size() > 1) {
            final String only = fields.get(0);
            while (fields.size() < fileList.size()) {
                fields.add(only);
            }
        }

        // New string maps are built on the calling thread, so the worker reads its own maps rather
        // than the caller's dictionaries.
        final Map<String, String> headerSnapshot = snapshot(headers);
        final Map<String, String> formData = snapshot(form);

        // All validation and its error events happen in startUpload.
        startUpload(requestId, url, fileList, fields, headerSnapshot, formData);
    }

    public void CancelUpload(String requestId) {
        ActiveUpload upload = activeUploads.get(requestId);
        if (upload != null) {
            // The flag is set before disconnecting, so whatever check or exception the worker hits
            // next, it finds the flag set and reports UploadCancelled.
            upload.cancelled.set(true);
            HttpURLConnection connection = upload.connection;
            // If the worker has not opened a connection yet, the flag alone stops it at its next
            // checkCancelled. IDs that are unknown or already finished are ignored.
            if (connection != null) {
                try { connection.disconnect(); } catch (Exception ignored) { }
            }
        }
    }

    public void CancelAllUploads() {
        // Works on a copy of the IDs taken at call time; uploads started afterwards are not
        // cancelled.
        for (String requestId : new ArrayList<String>(activeUploads.keySet())) {
            CancelUpload(requestId);
        }
    }

    /**
     * True from startUpload's acceptance until performUpload's finally block, including while the
     * response is being read.
     */
    public boolean IsUploading(String requestId) {
        return activeUploads.containsKey(requestId);
    }

    /**
     * Entries in lastProgress are never removed, so after an upload ends this keeps returning its
     * last recorded value; unknown IDs give 0.
     */
    public long GetUploadedBytes(String requestId) {
        long[] p = lastProgress.get(requestId);
        return p == null ? 0 : p[0];
    }

    public long GetTotalBytes(String requestId) {
        long[] p = lastProgress.get(requestId);
        return p == null ? 0 : p[1];
    }

    /**
     * For example 512 of 2048 bytes gives 25; the result is capped at 100 and is 0 when no
     * positive total is known.
     */
    public int GetProgressPercentage(String requestId) {
        long[] p = lastProgress.get(requestId);
        if (p == null || p[1] <= 0) {
            return 0;
        }
        return (int) Math.min(100, (p[0] * 100) / p[1]);
    }

    /**
     * A copy of the IDs at call time; finishing uploads may remove entries right after it is
     * taken.
     */
    public YailList ActiveRequestIds() {
        return YailList.makeList(new ArrayList<String>(activeUploads.keySet()));
    }

    // ======================================================================
    // Events
    // ======================================================================

    public void UploadStarted(String requestId) {
        // These event methods are only called from runOnUi, so handlers run on the UI thread
        // whenever a form exists.
        EventDispatcher.dispatchEvent(this, "UploadStarted", requestId);
    }

    public void UploadProgress(String requestId, long sentBytes, long totalBytes, int progressPercentage) {
        EventDispatcher.dispatchEvent(this, "UploadProgress", requestId, sentBytes, totalBytes, progressPercentage);
    }

    public void UploadCompleted(String requestId, int responseCode, String response) {
        EventDispatcher.dispatchEvent(this, "UploadCompleted", requestId, responseCode, response);
    }

    public void UploadError(String requestId, String errorMessage) {
        EventDispatcher.dispatchEvent(this, "UploadError", requestId, errorMessage);
    }

    public void UploadCancelled(String requestId) {
        EventDispatcher.dispatchEvent(this, "UploadCancelled", requestId);
    }

    // ======================================================================
    // Implementation
    // ======================================================================

    private void runOnUi(final Runnable runnable) {
        // With a form the runnable is queued on the UI thread and this returns at once; without
        // one it runs on the calling thread, which may be a worker.
        if (form != null) {
            form.runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    private static boolean isEmpty(final String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Null gives an empty list, null list or array items become "", and any other value becomes a
     * one-item list unless its string is empty; for example "a.jpg" gives ["a.jpg"] and "" gives
     * [].
     */
    private static List<String> toStringList(final Object source) {
        final List<String> result = new ArrayList<String>();
        if (source == null) {
            return result;
        }
        if (source instanceof YailList) {
            for (String item : ((YailList) source).toStringArray()) {
                result.add(item);
            }
        } else if (source instanceof List) {
            for (Object item : (List<?>) source) {
                result.add(item == null ? "" : item.toString());
            }
        } else if (source instanceof Object[]) {
            for (Object item : (Object[]) source) {
                result.add(item == null ? "" : item.toString());
            }
        } else {
            final String single = source.toString();
            if (single.length() > 0) {
                result.add(single);
            }
        }
        return result;
    }

    /**
     * Keeps the source map's iteration order, which sets the order of form parts in the body; null
     * or empty keys are dropped and null values become "".
     */
    private static Map<String, String> snapshot(final Map<?, ?> source) {
        final Map<String, String> result = new LinkedHashMap<String, String>();
        if (source == null) {
            return result;
        }
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            if (entry.getKey() != null) {
                final String key = entry.getKey().toString();
                if (key.length() == 0) {
                    continue;
                }
                final Object value = entry.getValue();
                result.put(key, value == null ? "" : value.toString());
            }
        }
        return result;
    }

    private void startUpload(final String requestId, final String url,
                             final List<String> files, final List<String> fieldNames,
                             final Map<String, String> headers, final Map<String, String> form) {
        // Each rejected call posts UploadError and returns without registering anything; an empty
        // ID is reported with "" as its ID.
        if (isEmpty(requestId)) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadError("", "Request ID cannot be empty.");
                }
            });
            return;
        }
        // A second upload with the same ID is refused while the first is active; once that one's
        // finally block runs, the ID can be reused.
        if (activeUploads.containsKey(requestId)) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadError(requestId, "A request with ID '" + requestId + "' is already in progress.");
                }
            });
            return;
        }
        if (isEmpty(url)) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadError(requestId, "URL cannot be empty.");
                }
            });
            return;
        }
        // Counts must match exactly here, since Upload only expands a single name and leaves other
        // mismatches as they are.
        if (files == null || files.isEmpty() || fieldNames == null || files.size() != fieldNames.size()) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadError(requestId, "files must contain at least one path, and fieldNames must "
                            + "either match the number of files or be a single name reused for every file.");
                }
            });
            return;
        }

        // Registered before the task is queued, so IsUploading and CancelUpload see the ID at
        // once; a cancel that arrives early is noticed at the check after file resolution.
        final ActiveUpload handle = new ActiveUpload();
        activeUploads.put(requestId, handle);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                performUpload(requestId, url, files, fieldNames, headers, form, handle);
            }
        });
    }

    private void performUpload(final String requestId, final String urlString,
                               final List<String> files,
                               final List<String> fieldNames, final Map<String, String> headers,
                               final Map<String, String> form, final ActiveUpload handle) {
        // resolveFile adds its temp copies here, so the finally block deletes them on success,
        // error or cancel alike.
        final List<File> tempFiles = new ArrayList<File>();
        try {
            // Resolve every source file.
            final List<ResolvedFile> resolved = new ArrayList<ResolvedFile>();
            // Resolution runs on the worker before any cancel check, so copying a content Uri of
            // unknown size finishes even if a cancel arrives during it.
            for (int i = 0; i < files.size(); i++) {
                resolved.add(resolveFile(files.get(i), fieldNames.get(i), tempFiles));
            }

            // Build the boundary and the multipart headers.
            final String boundary = "FileLift-" + UUID.randomUUID();

            // Pre-compute all parts (form fields + each file header and Content-Length).
            final List<byte[]> formParts = new ArrayList<byte[]>();
            // Form parts are fully built in advance, and their byte lengths feed into the total.
            long formLength = 0;
            if (form != null) {
                for (Map.Entry<String, String> entry : form.entrySet()) {
                    final byte[] part = buildFieldPart(boundary, entry.getKey(), entry.getValue());
                    formParts.add(part);
                    formLength += part.length;
                }
            }

            final List<byte[]> fileHeaders = new ArrayList<byte[]>();
            long filesBodyLength = 0;
            final byte[] crlf = CRLF.getBytes(UTF8);
            for (ResolvedFile file : resolved) {
                final byte[] header = buildFileHeader(boundary, file.fieldName, file.fileName, file.mimeType);
                fileHeaders.add(header);
                // Each file adds its header, its content length and the CRLF that ends its part;
                // for example a 180-byte header and a 10000-byte file add 10182.
                filesBodyLength += header.length + file.length + crlf.length;
            }

            // The final "--boundary--" delimiter followed by CRLF, written once after all parts.
            final byte[] closing = (TWO_HYPHENS + boundary + TWO_HYPHENS + CRLF).getBytes(UTF8);
            // Used both as the fixed streaming length and as the denominator for every progress
            // percentage.
            final long totalBytes = formLength + filesBodyLength + closing.length;

            // Last cancel check before any network activity.
            checkCancelled(handle);

            // Open the connection.
            final URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Published right after creation so a CancelUpload from this point on can disconnect
            // it and interrupt a blocked write or response wait.
            handle.connection = connection;
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setRequestProperty("Connection", "Keep-Alive");

            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    final String key = e.getKey();
                    // Caller headers named Content-Type or Content-Length, compared without case,
                    // are skipped so they cannot replace the boundary or the computed length.
                    if (!key.equalsIgnoreCase("Content-Type") && !key.equalsIgnoreCase("Content-Length")) {
                        connection.setRequestProperty(key, e.getValue());
                    }
                }
            }

            // The long overload of setFixedLengthStreamingMode exists only from API 19, so older
            // devices use chunked transfer instead; both modes stream without buffering the whole
            // body.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                connection.setChunkedStreamingMode(BUFFER_SIZE);
            } else {
                connection.setFixedLengthStreamingMode(totalBytes);
            }

            // Counts body bytes written; after the closing delimiter it equals totalBytes.
            long sent = 0;
            // Seeded before UploadStarted, so the Get methods report the total before the first
            // byte is written.
            lastProgress.put(requestId, new long[]{0, totalBytes});
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadStarted(requestId);
                }
            });

            // Write the body and report progress.
            OutputStream out = connection.getOutputStream();
            // The finally block closes the output stream even when a cancel or a write error
            // aborts the body.
            try {
                // Form fields first.
                for (byte[] part : formParts) {
                    // Checked before each part so a cancel stops between writes; a write already
                    // blocked on the network is broken by CancelUpload's disconnect instead.
                    checkCancelled(handle);
                    out.write(part);
                    sent += part.length;
                    reportProgress(requestId, sent, totalBytes);
                }
                // Then each file with its header.
                for (int i = 0; i < resolved.size(); i++) {
                    final ResolvedFile file = resolved.get(i);
                    checkCancelled(handle);

                    final byte[] header = fileHeaders.get(i);
                    out.write(header);
                    sent += header.length;
                    reportProgress(requestId, sent, totalBytes);

                    // Each source is opened only when its part is reached, so one source stream is
                    // open at a time, and it is closed in finally.
                    final InputStream in = file.open();
                    try {
                        final byte[] buffer = new byte[BUFFER_SIZE];
                        int read;
                        long lastReport = System.currentTimeMillis();
                        while ((read = in.read(buffer)) != -1) {
                            checkCancelled(handle);
                            out.write(buffer, 0, read);
                            sent += read;
                            final long now = System.currentTimeMillis();
                            // Reports at most once per 150 ms while copying; for example 16 KB
                            // chunks arriving every 50 ms produce a report about every third
                            // chunk.
                            if (now - lastReport >= PROGRESS_MIN_INTERVAL_MS) {
                                reportProgress(requestId, sent, totalBytes);
                                lastReport = now;
                            }
                        }
                    } finally {
                        closeQuietly(in);
                    }

                    // This unthrottled report brings the count up to date even when the last
                    // chunks fell inside the 150 ms window.
                    out.write(crlf);
                    sent += crlf.length;
                    reportProgress(requestId, sent, totalBytes);
                }

                // A cancel that arrives after the last file is still honored before the closing
                // delimiter.
                checkCancelled(handle);
                out.write(closing);
                sent += closing.length;
                reportProgress(requestId, sent, totalBytes);
                out.flush();
            } finally {
                closeQuietly(out);
            }

            // Read the response.
            final int responseCode = connection.getResponseCode();
            // Status 400 and above is read from the error stream, which can be null, and
            // readStream turns that into "". Both paths end in UploadCompleted, so HTTP error
            // codes do not raise UploadError.
            final InputStream responseStream = (responseCode >= 400)
                    ? connection.getErrorStream()
                    : connection.getInputStream();
            final String response = readStream(responseStream);
            // readStream keeps what it read when a cancel cuts the body short, so that is a cancel.
            checkCancelled(handle);

            // Forces the stored snapshot to the full total; no UploadProgress event is posted for
            // it.
            lastProgress.put(requestId, new long[]{totalBytes, totalBytes});
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadCompleted(requestId, responseCode, response);
                }
            });
        } catch (final UploadCancelledException e) {
            // Raised by checkCancelled between writes or after the response is read.
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    UploadCancelled(requestId);
                }
            });
        } catch (final Exception e) {
            // friendlyError maps common network failures to readable text, and the flag is copied
            // into a final local so the UI runnable uses the value seen when the failure was
            // caught.
            final String message = friendlyError(e);
            // A cancel that disconnects a blocking write or the wait for the response ends in a
            // plain I/O error, which is still reported as a cancel.
            final boolean cancelled = handle.cancelled.get();
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        UploadCancelled(requestId);
                    } else {
                        UploadError(requestId, message);
                    }
                }
            });
        } finally {
            // Temp files are deleted, the ID is freed and the connection is dropped. Events are
            // only posted, so a handler may run after the ID has already left activeUploads.
            cleanupTemp(tempFiles);
            activeUploads.remove(requestId);
            if (handle.connection != null) {
                try { handle.connection.disconnect(); } catch (Exception ignored) { }
            }
        }
    }

    private void checkCancelled(final ActiveUpload handle) throws UploadCancelledException {
        // The worker's only way to notice a cancel; unwinds to the UploadCancelledException
        // handler in performUpload.
        if (handle.cancelled.get()) {
            throw new UploadCancelledException();
        }
    }

    private void reportProgress(final String requestId, final long sent, final long total) {
        // Stores a new array instead of changing the old one, so a reader on another thread gets
        // either the old pair or the new one, never a mix.
        lastProgress.put(requestId, new long[]{sent, total});
        // For example 750 sent of 1000 gives 75; with a total of 0 the percentage is 0.
        final int percentage = total > 0 ? (int) Math.min(100, (sent * 100) / total) : 0;
        runOnUi(new Runnable() {
            @Override
            public void run() {
                UploadProgress(requestId, sent, total, percentage);
            }
        });
    }

    /** Builds the bytes of a text part (a single form field). */
    private byte[] buildFieldPart(final String boundary, final String name, final String value) {
        // Builds "--B", a disposition line, a blank line, the value and a CRLF; for example name
        // "title" and value "Hi" give "--B\r\nContent-Disposition: form-data;
        // name=\"title\"\r\n\r\nHi\r\n".
        final StringBuilder sb = new StringBuilder();
        sb.append(TWO_HYPHENS).append(boundary).append(CRLF);
        sb.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(CRLF);
        sb.append(CRLF);
        sb.append(value).append(CRLF);
        return sb.toString().getBytes(UTF8);
    }

    /** Builds the header of a file part (up to the blank line before the content). */
    private byte[] buildFileHeader(final String boundary, final String fieldName,
                                   final String fileName, final String mimeType) {
        // Stops at the blank line; performUpload writes the content and its trailing CRLF, and the
        // length sum assumes exactly this split.
        final StringBuilder sb = new StringBuilder();
        sb.append(TWO_HYPHENS).append(boundary).append(CRLF);
        sb.append("Content-Disposition: form-data; name=\"").append(fieldName)
          .append("\"; filename=\"").append(fileName).append("\"").append(CRLF);
        sb.append("Content-Type: ").append(mimeType).append(CRLF);
        sb.append(CRLF);
        return sb.toString().getBytes(UTF8);
    }

    /**
     * Resolves a source path (local, file:// or content://) into a ResolvedFile.
     * If the content length is unknown, the file is cached as a temporary file.
     * The Content-Length of the part depends on whether the content is local or
     * copied; since the temporary file is written first, the length is known in
     * both cases when the request body is assembled.
     */
    private ResolvedFile resolveFile(final String path, final String fieldName,
                                     final List<File> tempFiles)
            throws IOException {
        // Any IOException thrown here aborts the whole upload before anything is sent and surfaces
        // as UploadError with this message.
        if (isEmpty(path)) {
            throw new IOException("File path cannot be empty.");
        }
        final ResolvedFile rf = new ResolvedFile();
        // An empty name, which can come from a null item in the caller's list, falls back to
        // "file".
        rf.fieldName = isEmpty(fieldName) ? "file" : fieldName;

        if (path.startsWith("content://")) {
            final Uri uri = Uri.parse(path);
            final ContentResolver resolver = context.getContentResolver();
            final String displayName = queryDisplayName(resolver, uri);
            final String mime = resolver.getType(uri);
            final long size = queryContentLength(resolver, uri);

            // A reported size of 0 counts as unknown, so an empty or sizeless document takes the
            // copy branch, where its length is measured from the temp file.
            if (size > 0) {
                // Known size: stream the Uri directly (no temporary file).
                rf.contentUri = uri;
                rf.length = size;
            } else {
                // Unknown size: cache to a temporary file.
                final File tempFile = File.createTempFile("filelift_", ".tmp", context.getCacheDir());
                // Registered at once, so that performUpload's finally block deletes it even when the
                // copy below fails.
                tempFiles.add(tempFile);
                // Opened after the temp file is registered, so if it is null or the copy fails,
                // the temp file is still deleted later.
                final InputStream in = resolver.openInputStream(uri);
                if (in == null) {
                    throw new IOException("Could not open selected file: " + path);
                }
                OutputStream out = null;
                try {
                    out = new FileOutputStream(tempFile);
                    final byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
                rf.localFile = tempFile;
                // Measured after both streams are closed, so it matches what open() will later
                // stream from the copy.
                rf.length = tempFile.length();
            }

            // Used when the provider gives neither a display name nor a last path segment; "file_"
            // plus the current time in milliseconds.
            rf.fileName = isEmpty(displayName) ? "file_" + System.currentTimeMillis() : displayName;
            // The provider's type wins; otherwise the type is guessed from the name's extension.
            rf.mimeType = !isEmpty(mime) ? mime : guessMimeType(rf.fileName);
        } else {
            String localPath = path.startsWith("file://") ? path.substring(7) : path;
            final File file = new File(localPath);
            // Missing paths and directories raise FileNotFoundException, whose message
            // friendlyError passes through unchanged.
            if (!file.exists() || !file.isFile()) {
                throw new FileNotFoundException("File not found: " + path);
            }
            if (!file.canRead()) {
                throw new IOException("File is not readable: " + path);
            }
            rf.localFile = file;
            // Read once here; the streamed content is expected to keep this length until it is
            // sent.
            rf.length = file.length();
            rf.fileName = file.getName();
            rf.mimeType = guessMimeType(rf.fileName);
        }
        return rf;
    }

    /** Reads the DISPLAY_NAME column (OpenableColumns) of the content:// Uri; falls back to the Uri's last path segment. */
    private String queryDisplayName(final ContentResolver resolver, final Uri uri) {
        Cursor cursor = null;
        try {
            // Asks only for DISPLAY_NAME and uses the first row.
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // Some providers do not expose the column: fall back to the Uri segment.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query gave no row or column or threw; the result may be null, which
        // resolveFile replaces with a generated name.
        return uri.getLastPathSegment();
    }

    /** Reads the SIZE column (OpenableColumns) of the content:// Uri; -1 if unknown. */
    private long queryContentLength(final ContentResolver resolver, final Uri uri) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                // The null check separates a missing size from a real value; both a missing column
                // and a null value lead to -1.
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
            // Some providers do not expose the column: fall back to the temp file.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    private String guessMimeType(final String fileName) {
        String extension = "";
        final int dot = fileName.lastIndexOf('.');
        // Takes the text after the last dot in lower case; no dot or a trailing dot leaves "". For
        // example "Photo.JPG" gives "jpg", which MimeTypeMap maps to "image/jpeg".
        if (dot >= 0 && dot < fileName.length() - 1) {
            extension = fileName.substring(dot + 1).toLowerCase();
        }
        final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Unknown or empty extensions fall back to the generic binary type.
        return mime != null ? mime : "application/octet-stream";
    }

    private String readStream(final InputStream in) {
        // A null error stream yields an empty response string.
        if (in == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in, UTF8));
            String line;
            // Works line by line, so CRLF endings become '\n' and a final '\n' is added even when
            // the body had none; for example "OK" returns "OK\n".
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException ignored) {
            // Return what has been read so far.
        } finally {
            // Closes the reader and then the underlying stream; closing an already closed stream
            // has no effect under the Closeable contract.
            closeQuietly(reader);
            closeQuietly(in);
        }
        return sb.toString();
    }

    private void cleanupTemp(final List<File> tempFiles) {
        for (File temp : tempFiles) {
            try {
                // The delete result is not checked, so a file that fails to delete stays in the
                // cache directory.
                temp.delete();
            } catch (Exception ignored) { }
        }
    }

    private void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; other runtime exceptions propagate.
                closeable.close();
            } catch (IOException ignored) { }
        }
    }

    private String friendlyError(final Exception e) {
        // Checks the known types in order and otherwise returns the exception's message, or its
        // simple class name when the message is null.
        if (e instanceof UnknownHostException) {
            return "No internet connection or the host could not be resolved.";
        } else if (e instanceof SocketTimeoutException) {
            return "The connection timed out.";
        } else if (e instanceof MalformedURLException) {
            return "The URL is invalid: " + e.getMessage();
        } else if (e instanceof FileNotFoundException) {
            return e.getMessage();
        }
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
