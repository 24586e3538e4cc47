// Stand-in for the Facebook SDK's CallbackManager (no served package fits): routes activity results
// to whatever the SDK registered for their request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    public interface Callback { void onActivityResult(int resultCode, Intent data); }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) { callbacks.put(requestCode, callback); }

    /** True when the result was the SDK's and has been handled. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback != null) callback.onActivityResult(resultCode, data);
        return callback != null;
    }

    public static class Factory {
        public static CallbackManager create() { return new CallbackManager(); }
    }
}
