// Stand-in for Google Sign-In's client (no served package fits).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) { this.options = options; }

    /** The sign-in screen to start for a result; GoogleSignIn.getSignedInAccountFromIntent reads its outcome. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")
                .putExtra("request_email", options.email).putExtra("id_token_client", options.idTokenClientId);
    }

    public void signOut() { GoogleSignIn.signedIn = null; }
}
