// Stand-in for the Twitter Kit's TwitterSession (no served package fits): the signed-in user.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

public class TwitterSession {
    final User user;

    public TwitterSession(User user) { this.user = user; }
}
