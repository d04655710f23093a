// Stand-in for Glide's RequestManagerRetriever: a request manager for the given context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
