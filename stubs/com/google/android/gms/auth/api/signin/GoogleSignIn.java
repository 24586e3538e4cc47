// Stand-in for Google Sign-In (no served package fits). The user cancels unless a test calls
// setTestAccount(account) (signs in as it) or setTestError(code) (fails with it); setTestAccount(null) resets.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    private static Integer testError;
    static GoogleSignInAccount signedIn;

    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account; testError = null;
        if (account == null) signedIn = null;
    }

    public static void setTestError(int statusCode) { testError = statusCode; testAccount = null; }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(options); }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return signedIn; }

    /** The outcome of the sign-in screen whose result carried `data`. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount != null) {
            signedIn = testAccount;
            return new Task<>(testAccount, null);
        }
        int code = testError != null ? testError : GoogleSignInStatusCodes.SIGN_IN_CANCELLED;
        return new Task<>(null, new ApiException(code, code == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ? "Sign in cancelled" : "Sign in failed"));
    }
}
