// Stand-in for Glide (an AAR): with(context).load(url).into(view) fetches the image on a background thread, decodes it with BitmapFactory and sets it on the view; no cache, transforms or placeholders.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "glide-loader");
        thread.setDaemon(true);
        return thread;
    });

    private Glide() {}

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {
        public RequestBuilder load(String url) {
            return new RequestBuilder(url);
        }
    }

    public static final class RequestBuilder {
        private final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            loader.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) view.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    // The view keeps what it showed, as Glide does without an error drawable.
                }
            });
        }
    }
}
