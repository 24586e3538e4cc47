// Stand-in for the Twitter Kit's TwitterException (no served package fits).
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) { super(message); }
}
