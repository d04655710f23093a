// Stand-in for Firebase Database's Repo: reads a path with one GET of its REST form off the main thread and answers on the main thread.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads a path with a single REST GET on one shared daemon thread and posts one answer to the main
 * thread, so a value listener never hears of later changes as it would over Firebase's live
 * connection.
 */
public class Repo {
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-read");
        thread.setDaemon(true);
        return thread;
    });

    private final RepoInfo repoInfo;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    public void read(Path path, ValueEventListener listener) {
        String address = repoInfo.restUrl(path);
        NETWORK.execute(() -> {
            Object value;
            try {
                value = new JSONTokener(get(address)).nextValue();
            } catch (IOException | JSONException e) {
                DatabaseError error = new DatabaseError("Reading " + address + " failed: " + e.getMessage());
                main.post(() -> listener.onCancelled(error));
                return;
            }
            DataSnapshot snapshot = new DataSnapshot(value);
            main.post(() -> listener.onDataChange(snapshot));
        });
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            // Any status but 200 becomes an IOException, which read reports through onCancelled.
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
