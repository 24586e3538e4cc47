/*
 * Gson fills these fields from a training plan's JSON by their serialized names.
 * UserRepository.makeCustomPlan parses the server's custom-plan reply into this type, ignores
 * package_id and uses 0 instead. Absent workouts stay null here, and callers turn that into an
 * empty list.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One training plan; the server also returns one of these for a new custom plan.
 */
public class TrainingPlanResponse implements Serializable {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("description")
    @Expose
    private String mDescription;

    @SerializedName("package_id")
    @Expose
    private int mPackageId;

    @SerializedName("workouts")
    @Expose
    private List<Integer> mWorkouts;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getPackageId() {
        return mPackageId;
    }

    public List<Integer> getWorkouts() {
        return mWorkouts;
    }
}
