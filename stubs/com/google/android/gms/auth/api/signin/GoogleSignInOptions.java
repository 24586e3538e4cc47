// Stand-in for Google Sign-In's options (no served package fits): what the app asks the sign-in for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /**
     * Keeps only the ID token client and email request; the real options also carry scopes.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String idTokenClientId;
    final boolean email;

    private GoogleSignInOptions(String idTokenClientId, boolean email) { this.idTokenClientId = idTokenClientId; this.email = email; }

    public static final class Builder {
        private String idToken;
        private boolean email;

        public Builder(GoogleSignInOptions base) { idToken = base.idTokenClientId; email = base.email; }
        public Builder requestIdToken(String clientId) { idToken = clientId; return this; }
        public Builder requestEmail() { email = true; return this; }
        public GoogleSignInOptions build() { return new GoogleSignInOptions(idToken, email); }
    }
}
