// Stand-in for the Facebook SDK's LoginManager (no served package fits). The login screen is started for a
// result; its result, passed to CallbackManager.onActivityResult, cancels unless a test called
// setTestResult(result) (logs in) or setTestError(message) (fails); setTestResult(null) resets.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    static final int REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();
    private static LoginResult testResult;
    private static String testError;

    public static LoginManager getInstance() { return INSTANCE; }

    public static void setTestResult(LoginResult result) {
        testResult = result; testError = null;
        if (result == null) AccessToken.setCurrentAccessToken(null);
    }

    public static void setTestError(String message) { testError = message; testResult = null; }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        // The outcome comes from the test fields and data is ignored, unlike the SDK, which parses
        // the result intent.
        manager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (testError != null) callback.onError(new FacebookException(testError));
            else if (testResult == null || resultCode != Activity.RESULT_OK) callback.onCancel();
            else {
                AccessToken.setCurrentAccessToken(testResult.getAccessToken());
                callback.onSuccess(testResult);
            }
        });
    }

    /**
     * Clears only the access token, unlike the SDK, which also clears the current Profile.
     */
    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
