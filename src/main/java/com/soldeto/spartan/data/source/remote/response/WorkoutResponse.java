package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One workout of the content; packageId 0 means free.
 */
public class WorkoutResponse implements Serializable {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("package_id")
    @Expose
    private int mPackageId;

    @SerializedName("exercises")
    @Expose
    private List<Integer> mExercises;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getPackageId() {
        return mPackageId;
    }

    public List<Integer> getExercises() {
        return mExercises;
    }
}
