/*
 * Performs one of four blocking tasks as a Callable, chosen by caseId. It can return the receiver
 * itself, write a marked key/value snapshot to a session file, read a JSON file from app storage
 * and convert it, or run a query for its first result. Cases 1 and 2 lock on their receiver, so
 * calls for the same task or context do not overlap. Case 1 logs and swallows any exception while
 * writing. Case 2 returns null only for a missing file or bad JSON, and other I/O errors propagate
 * to the caller.
 */
package account.linkage;

import android.util.Log;

import app.query.Pair2;
import app.store3.JsonConverter;
import app.store3.ScopedContext;

import io.objectbox.query.Query;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.MetadataFiles;
import metadata.MetadataSnapshot;
import metadata.MetadataStore;

import org.json.JSONException;
import org.json.JSONObject;

import results.ResultHolder;
import utils.CloseUtils;

public final class ReadCallable implements Callable {
    public final int caseId;
    public final Object target;

    public ReadCallable(int caseId, Object receiver) {
        this.caseId = caseId;
        this.target = receiver;
    }

    @Override
    public final Object call() throws Exception {
        byte[] buffer;
        int caseId = this.caseId;
        Object receiver = this.target;
        switch (caseId) {
            case 0:
                // Hands back the receiver unchanged.
                return (ResultHolder) receiver;
            case 1:
                MetadataStore.SnapshotTask task = (MetadataStore.SnapshotTask) receiver;
                task.snapshotRef.set(null);
                Map<String, String> metadata = null;
                synchronized (task) {
                    // Copies only when the mark is set, then clears the mark inside the same lock.
                    // Each set mark leads to at most one write, and an unmarked task writes
                    // nothing.
                    if (task.markedRef.isMarked()) {
                        MetadataSnapshot reference = task.markedRef.getReference();
                        synchronized (reference) {
                            // Copies under the snapshot's own lock into an unmodifiable map. The
                            // file write below then runs without holding either lock.
                            metadata = Collections.unmodifiableMap(new HashMap<>(reference.values));
                        }
                        AtomicMarkableReference<MetadataSnapshot> atomicMarkableReference = task.markedRef;
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    }
                }
                if (metadata != null) {
                    MetadataStore metadataStore = task.outer;
                    MetadataFiles metadataFiles = metadataStore.files;
                    String sessionId = metadataStore.sessionId;
                    // internalKeys chooses between the two session files for the same sessionId.
                    File file = task.internalKeys ? metadataFiles.fileStore.getSessionFile(sessionId, "internal-keys") : metadataFiles.fileStore.getSessionFile(sessionId, "keys");
                    BufferedWriter bufferedWriter = null;
                    try {
                        String json = new JSONObject(metadata).toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFiles.charset));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                        return null;
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                        // Deletes the file so no partly written JSON stays behind.
                        MetadataFiles.deleteFile(file);
                        return null;
                    } finally {
                        // Runs on success and failure. bufferedWriter is still null here when the
                        // failure came before the writer was opened.
                        CloseUtils.closeQuietly(bufferedWriter, "Failed to close key/value metadata file.");
                    }
                } else {
                    return null;
                }
            case 2:
                ScopedContext scopedContext = (ScopedContext) receiver;
                FileInputStream inputStream = null;
                synchronized (scopedContext) {
                    try {
                        inputStream = scopedContext.context.openFileInput(scopedContext.key);
                        buffer = new byte[inputStream.available()];
                        inputStream.read(buffer, 0, buffer.length);
                        // Decodes the bytes as UTF-8 and parses them as one JSON object. A parse
                        // error gives null through the catch below.
                        String str = new String(buffer, "UTF-8");
                        return JsonConverter.fromJson(new JSONObject(str));
                    } catch (JSONException | FileNotFoundException unused) {
                        return null;
                    } finally {
                        if (inputStream != null) {
                            // Closes the stream on every path. A failure to close propagates as
                            // IOException.
                            inputStream.close();
                        }
                    }
                }
            default:
                Query query = (Query) receiver;
                Object result = query.nativeFindFirst(query.A, query.t.c().internalHandle());
                List<Pair2> list = query.w;
                // When nothing is found, the result is null and the pair loop is skipped.
                if (list != null && result != null) {
                    for (Pair2 pair : list) {
                        // A pair carries no relation to resolve here, so its related objects load
                        // when first read.
                        pair.getClass();
                    }
                }
                return result;
        }
    }
}
