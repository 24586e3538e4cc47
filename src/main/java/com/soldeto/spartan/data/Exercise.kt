/*
 * One exercise as the screens use it; ExerciseRepository builds these from the content.
 */
package com.soldeto.spartan.data

data class Exercise(val id: Int, val name: String, val description: String, val image: String)
