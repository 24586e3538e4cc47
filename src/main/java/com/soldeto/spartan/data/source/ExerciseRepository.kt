/*
 * Turns the content's exercises into Exercise objects, with null texts becoming empty strings.
 * With no content the list is empty and getExercise returns null.
 */
package com.soldeto.spartan.data.source

import com.soldeto.spartan.data.Exercise

class ExerciseRepository(private val content: ContentRepository) {

    fun getExercises(): List<Exercise> = content.content()?.exercises.orEmpty()
            .map { Exercise(it.id, it.name, it.description ?: "", it.image ?: "") }

    /**
     * Rebuilds the whole list on each lookup, then returns the first match by id.
     */
    fun getExercise(id: Int): Exercise? = getExercises().firstOrNull { it.id == id }
}
