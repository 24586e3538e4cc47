package com.soldeto.spartan.data

import com.google.gson.annotations.SerializedName

/** The signed-in user as the server returns it. */
data class Profile(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("image") val image: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("plan_setup") val isPlanSetup: Boolean = false,
        @SerializedName("policy_agreed") val isPolicyAgreed: Boolean = false
)
