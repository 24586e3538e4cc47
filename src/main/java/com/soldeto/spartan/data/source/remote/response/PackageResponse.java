/*
 * Gson fills these fields from a shop package's JSON by their serialized names. PackageRepository
 * finds a package's sku by its id and counts the package as unlocked when that sku is among the
 * stored bought skus. A null description is shown as empty.
 */
package com.soldeto.spartan.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One package of the shop, bought under its sku.
 */
public class PackageResponse implements Serializable {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("sku")
    @Expose
    private String mSku;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("description")
    @Expose
    private String mDescription;

    public int getId() {
        return mId;
    }

    public String getSku() {
        return mSku;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }
}
