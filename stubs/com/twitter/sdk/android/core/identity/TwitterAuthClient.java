// Stand-in for the Twitter Kit's TwitterAuthClient (no served package fits). Authorizing answers on the main
// thread: cancelled (a failure without a message, as the login screen shows none) unless a test called
// setTestUser(user) (signs in as it) or setTestError(message);
// setTestUser(null) resets and ends the session.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class TwitterAuthClient {
    private static User testUser;
    private static String testError;

    public static void setTestUser(User user) {
        testUser = user; testError = null;
        if (user == null) TwitterCore.getInstance().setActiveSession(null);
    }

    public static void setTestError(String message) { testError = message; testUser = null; }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testUser == null) { callback.failure(new TwitterException(testError)); return; }
            TwitterSession session = new TwitterSession(testUser);
            TwitterCore.getInstance().setActiveSession(session);
            callback.success(new Result<>(session));
        });
    }
}
