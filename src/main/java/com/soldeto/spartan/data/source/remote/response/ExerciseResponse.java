/*
 * Gson fills these fields from an exercise's JSON by their serialized names, and they are read
 * only through getters. An absent id reads as 0 and absent strings stay null. ExerciseRepository
 * turns null description and image into empty strings.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One exercise of the content.
 */
public class ExerciseResponse implements Serializable {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("description")
    @Expose
    private String mDescription;

    @SerializedName("image")
    @Expose
    private String mImage;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }
}
