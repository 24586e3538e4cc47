/*
 * Holds the sign-in payload sent to the remote service, which Gson writes under the snake_case
 * keys set by each @SerializedName. The constructor fills the fields: it joins the two name parts,
 * maps the numeric sign-in kind to a type label and copies the other values. Getters read the
 * values back, and setmApp is the only member that can replace one afterwards. Serializable lets
 * the object be passed between Android components.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogInBody implements Serializable {
    @Expose
    @SerializedName("full_name")
    private String mName = "";
    @Expose
    @SerializedName("nick_name")
    private String mNickName = "";
    @Expose
    @SerializedName("image")
    private String mImage = "";
    @Expose
    @SerializedName("social_id")
    private String mSocialId = "";
    @Expose
    @SerializedName("fcm")
    private String mFcm = "";
    @Expose
    @SerializedName("app")
    private String mApp = "";
    @Expose
    @SerializedName("type")
    private String mType;

    public LogInBody(String firstName, String lastName, String nickName, String imageUrl,
                     int logInType, String id, String fcm, String versionName) {
        // Last name comes first: firstName "Anna" and lastName "Lee" give "Lee Anna". A null part
        // becomes the text "null".
        mName = lastName + " " + firstName;
        mNickName = nickName;
        mSocialId = id;
        mFcm = fcm;
        // 1 = Facebook, 2 = Google
        if (logInType == 1) {
            mType = "FACEBOOK";
        } else if (logInType == 2) {
            mType = "GOOGLE";
        } else {
            mType = "";
        }
        mImage = imageUrl;
        mApp = versionName;
    }

    public String getFcm() {
        return mFcm;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getType() {
        return mType;
    }

    public String getmApp() {
        return mApp;
    }

    public void setmApp(String mApp) {
        this.mApp = mApp;
    }
}
