/*
 * Maps a JSON payload that holds a version number and lists of packages, workouts, exercises,
 * tags, training plans and nutrition plans. Gson fills each field from the key named in its
 * SerializedName annotation. The getters return the stored list references and the setters store
 * the caller's lists, with no copying in between.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseResponse implements Serializable {
    @SerializedName("version")
    @Expose
    private long mVersion;

    @SerializedName("packages")
    @Expose
    private List<PackageResponse> mPackages;

    @SerializedName("workouts")
    @Expose
    private List<WorkoutResponse> mWorkouts;

    @SerializedName("exercises")
    @Expose
    private List<ExerciseResponse> mExercises;

    @SerializedName("tags")
    @Expose
    private List<TagResponse> mTags;

    @SerializedName("training_plans")
    @Expose
    private List<TrainingPlanResponse> mTrainingPlans;

    @SerializedName("nutrition_plans")
    @Expose
    private List<NutritionPlanResponse> mNutritionPlans;

    public long getVersion() {
        return mVersion;
    }

    public void setVersion(long version) {
        mVersion = version;
    }

    public List<PackageResponse> getPackages() {
        return mPackages;
    }

    public void setPackages(List<PackageResponse> packages) {
        mPackages = packages;
    }

    public List<WorkoutResponse> getWorkouts() {
        return mWorkouts;
    }

    public void setWorkouts(List<WorkoutResponse> workouts) {
        mWorkouts = workouts;
    }

    public List<ExerciseResponse> getExercises() {
        return mExercises;
    }

    public void setExercises(List<ExerciseResponse> exercises) {
        mExercises = exercises;
    }

    public List<TagResponse> getTags() {
        return mTags;
    }

    public void setTags(List<TagResponse> tags) {
        mTags = tags;
    }

    public List<TrainingPlanResponse> getTrainingPlans() {
        return mTrainingPlans;
    }

    public void setTrainingPlans(List<TrainingPlanResponse> trainingPlans) {
        mTrainingPlans = trainingPlans;
    }

    public List<NutritionPlanResponse> getNutritionPlans() {
        return mNutritionPlans;
    }

    public void setNutritionPlans(List<NutritionPlanResponse> nutritionPlans) {
        mNutritionPlans = nutritionPlans;
    }
}
