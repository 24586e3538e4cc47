/*
 * Carries one piece of user feedback, where it was sent from and which app sent it, mapped by Gson
 * to the JSON keys user_feedback, reffered_from and app. It is Serializable, so it can also pass
 * through Java serialization.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackBody implements Serializable {
    @SerializedName("user_feedback")
    @Expose
    private String mFeedback = "";
    @SerializedName("reffered_from")
    @Expose
    private String mFrom = "";
    @SerializedName("app")
    @Expose
    private String mApp = "";

    /**
     * The constructor overwrites the empty-string defaults, so passing null leaves that field null
     * rather than empty.
     */
    public FeedbackBody(String feedback, String from, String app) {
        mFeedback = feedback;
        mFrom = from;
        mApp = app;
    }

    public String getFeedback() {
        return mFeedback;
    }

    public void setFeedback(String feedback) {
        mFeedback = feedback;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getApp() {
        return mApp;
    }

    public void setApp(String app) {
        mApp = app;
    }
}
