/*
 * Gson fills a tag's id and name from JSON by their serialized names; an absent id reads as 0 and
 * an absent name stays null.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tag of the content.
 */
public class TagResponse implements Serializable {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("name")
    @Expose
    private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
