/*
 * Gson fills these fields from a nutrition plan's JSON by their serialized names, and they are
 * read only through getters. An absent package_id reads as 0, which PackageRepository.isUnlocked
 * treats as free. Absent strings stay null, and PlanRepository shows a null description as empty.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One nutrition plan; its description marks accented parts with [ and ].
 */
public class NutritionPlanResponse implements Serializable {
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
}
