// Stand-in for the Facebook SDK's AccessToken (no served package fits); tests build one for a LoginResult.
package com.facebook;

public class AccessToken {
    private static AccessToken current;
    private final String token, userId;

    public AccessToken(String token, String userId) { this.token = token; this.userId = userId; }

    public static AccessToken getCurrentAccessToken() { return current; }
    public static void setCurrentAccessToken(AccessToken token) { current = token; }
}
