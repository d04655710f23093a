// Stand-in for Glide: one instance whose retriever hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
