// Stand-in for the Twitter Kit's User model (no served package fits); tests build one for TwitterAuthClient.setTestUser.
package com.twitter.sdk.android.core.models;

public class User {
    public final long id;
    public final String name, screenName, profileImageUrl, email;

    public User(long id, String name, String screenName, String profileImageUrl, String email) {
        this.id = id; this.name = name; this.screenName = screenName; this.profileImageUrl = profileImageUrl; this.email = email;
    }
}
