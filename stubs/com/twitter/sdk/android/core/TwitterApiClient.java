// Stand-in for the Twitter Kit's TwitterApiClient and its AccountService (no served package fits).
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;

public class TwitterApiClient {
    private final TwitterSession session;

    TwitterApiClient(TwitterSession session) { this.session = session; }

    public AccountService getAccountService() { return new AccountService(); }

    public class AccountService {
        /** The session's user; its email only when includeEmail. */
        public UserCall verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
            return new UserCall(Boolean.TRUE.equals(includeEmail));
        }
    }

    public class UserCall {
        private final boolean email;

        UserCall(boolean email) { this.email = email; }

        /** Answers on the main thread; fails without a signed-in session. */
        public void enqueue(Callback<User> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (session == null) { callback.failure(new TwitterException("not authorized")); return; }
                User u = session.user;
                callback.success(new Result<>(new User(u.id, u.name, u.screenName, u.profileImageUrl, email ? u.email : null)));
            });
        }
    }
}
