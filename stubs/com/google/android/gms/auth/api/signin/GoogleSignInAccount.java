// Stand-in for Google Sign-In's account (no served package fits); tests build one for GoogleSignIn.setTestAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    private final String id, email, givenName, familyName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl) {
        this.id = id; this.email = email; this.givenName = givenName; this.familyName = familyName; this.photoUrl = photoUrl;
    }

    // everything but the id may be missing
    @Nullable public String getId() { return id; }
    @Nullable public String getEmail() { return email; }
    @Nullable public String getGivenName() { return givenName; }
    @Nullable public String getFamilyName() { return familyName; }
    @Nullable public Uri getPhotoUrl() { return photoUrl; }
}
