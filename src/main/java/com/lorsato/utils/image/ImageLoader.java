/*
 * Loads images with one shared OkHttp client, downloading and decoding on the io scheduler and
 * posting the result to the main thread. An optional step crops the image to a circle before it is
 * delivered. A view-to-URL map shared by all calls decides at delivery time whether the image
 * still belongs to the view.
 */
package com.lorsato.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an image on the io scheduler, decodes it and sets it on the ImageView on the main thread.
 * Only the last URL asked for a view is shown, so recycled views don't get an older picture.
 */
public class ImageLoader {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let views that have been collected drop out of the map; access is synchronized
     * because callers write entries and the main thread reads them.
     */
    private static final Map<ImageView, String> pending = new WeakHashMap<>();

    public static void load(ImageView imageView, String url) {
        load(imageView, url, false);
    }

    public static void loadOss(ImageView imageView, String url) {
        load(imageView, url, false);
    }

    public static void loadCircleCropOss(ImageView imageView, String url) {
        load(imageView, url, true);
    }

    private static void load(ImageView imageView, String url, boolean circleCrop) {
        synchronized (pending) {
            pending.put(imageView, url);
        }
        Schedulers.io().scheduleDirect(() -> {
            Bitmap bitmap = null;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-success response, a missing body, any exception or undecodable data leaves
                // bitmap null and the view untouched; its pending entry stays until the next load
                // for that view.
                if (response.isSuccessful() && response.body() != null) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            Bitmap result = circleCrop ? circleCrop(bitmap) : bitmap;
            mainHandler.post(() -> {
                synchronized (pending) {
                    // Example: load(v, a) and then load(v, b); if a arrives last, the map holds b,
                    // so a is dropped. A match is removed so the entry doesn't outlive its
                    // delivery.
                    if (!url.equals(pending.get(imageView))) {
                        return;
                    }
                    pending.remove(imageView);
                }
                imageView.setImageBitmap(result);
            });
        });
    }

    private static Bitmap circleCrop(Bitmap source) {
        // Example: a 300x200 source gives size 200, a shader shift of (-50, 0) that centres the
        // crop, and a circle of radius 100 drawn at (100, 100).
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
