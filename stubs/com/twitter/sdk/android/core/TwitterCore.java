// Stand-in for the Twitter Kit's TwitterCore (no served package fits): holds the active session.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private TwitterSession activeSession;

    public static TwitterCore getInstance() { return INSTANCE; }

    public void setActiveSession(TwitterSession session) { activeSession = session; }

    public TwitterApiClient getApiClient() { return new TwitterApiClient(activeSession); }
}
