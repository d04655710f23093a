// Stand-in for Glide's RequestBuilder: shows the placeholder, loads the image at the URL off the main thread and sets it on the ImageView.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });

    public final String url;
    public int placeholder;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        if (url == null || url.isEmpty()) return;
        Handler main = new Handler(Looper.getMainLooper());
        // Unlike Glide, nothing is cached, downsampled or cancelled, so a reused ImageView may
        // show an older URL's bitmap.
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) main.post(() -> view.setImageBitmap(bitmap));
                else Log.w("Glide", "Not an image: " + url);
            } catch (Exception e) {
                Log.w("Glide", "Load failed: " + url, e);
            }
        });
    }
}
