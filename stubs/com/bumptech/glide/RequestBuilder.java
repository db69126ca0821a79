// Stand-in for Glide's request builder: reads the image at the URL and sets it on the target's view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import request.RequestOptions;
import target.ImageTarget;

/**
 * into() downloads and decodes on the calling thread with no cache, and only logs failures; Glide
 * loads asynchronously, caches, and reports failures to the target.
 */
public final class RequestBuilder extends RequestOptions {
    public final Class<?> transcodeClass;
    public final Context context;
    public String model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        transcodeClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        model = url;
        return this;
    }

    public ImageTarget into(ImageTarget target, RequestOptions options) {
        Bitmap bitmap;
        try (InputStream in = new URL(model).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("Glide", "Load failed for " + model, e);
            return target;
        }
        if (bitmap == null) {
            Log.w("Glide", "Could not decode " + model);
            return target;
        }
        ImageView view = target.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = view.getWidth() > 0 ? view.getWidth() : params == null ? 0 : params.width;
        int height = view.getHeight() > 0 ? view.getHeight() : params == null ? 0 : params.height;
        if (options.transformation != null && width > 0 && height > 0) {
            bitmap = options.transformation.transform(bitmap, width, height);
        }
        if (target.mode == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
        return target;
    }
}
