package com.soldeto.spartan.data

/** A workout of the content (inPackageId 0 = free) or one the user made (custom). */
data class Workout(
        val id: Int,
        val name: String,
        val inPackageId: Int,
        val exercises: List<Int>,
        val purchased: Boolean,
        val custom: Boolean = false
)
