package com.soldeto.spartan.data.source

import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.data.Workout

/** The content's workouts followed by the ones the user made (stored in Hawk). */
class WorkoutRepository(private val content: ContentRepository, private val packages: PackageRepository) {

    fun getWorkouts(): List<Workout> = content.content()?.workouts.orEmpty()
            .map { Workout(it.id, it.name, it.packageId, it.exercises.orEmpty(), packages.isUnlocked(it.packageId)) } + own()

    fun getWorkout(id: Int): Workout? = getWorkouts().firstOrNull { it.id == id }

    fun saveWorkout(name: String, exercises: List<Int>): Workout {
        val own = own()
        // The user's workouts are numbered apart from the content's
        val workout = Workout(OWN_IDS + (own.maxOfOrNull { it.id - OWN_IDS } ?: 0) + 1, name, 0, exercises, true, true)
        Hawk.put(KEY, own + workout)
        return workout
    }

    fun deleteWorkout(id: Int) {
        Hawk.put(KEY, own().filter { it.id != id })
    }

    private fun own(): List<Workout> = Hawk.get(KEY, emptyList())

    companion object {
        private const val KEY = "own_workouts"
        private const val OWN_IDS = 100000
    }
}
