// Stand-in for Glide: one instance whose retriever hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;

    public final RequestManagerRetriever m = new RequestManagerRetriever();

    /** get. */
    public static synchronized Glide b(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        return b(context).m.get(context);
    }
}
