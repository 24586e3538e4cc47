package com.soldeto.spartan.data

/** A training or nutrition plan; type is "training" or "nutrition". */
data class Plan(
        val autoId: Int,
        val type: String,
        val name: String,
        val description: String,
        val inPackageId: Int,
        val workouts: List<Int>,
        val isPurchased: Boolean
)
