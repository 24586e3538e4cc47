/*
 * Each repository is built lazily and cached in a static field, so later calls with any context
 * get back the same object. Every provide method that caches is synchronized on the class. Those
 * that need other repositories call those provide methods first, so asking for the plan repository
 * also creates the content, package and preferences instances if they are missing. After
 * destroyInstances the next call builds fresh objects, but objects handed out earlier stay with
 * whoever holds them. provideReminderLocalDataSource caches nothing and builds a new object on
 * every call.
 */
package com.soldeto.spartan;

import android.content.Context;

import com.soldeto.spartan.data.source.ContentRepository;
import com.soldeto.spartan.data.source.ExerciseRepository;
import com.soldeto.spartan.data.source.LogRepository;
import com.soldeto.spartan.data.source.PackageRepository;
import com.soldeto.spartan.data.source.PlanRepository;
import com.soldeto.spartan.data.source.ReminderRepository;
import com.soldeto.spartan.data.source.UserRepository;
import com.soldeto.spartan.data.source.WorkoutRepository;
import com.soldeto.spartan.data.source.local.ReminderLocalDataSource;
import com.soldeto.spartan.data.source.local.SharedPrefManager;

/**
 * Hands out the app's single repositories. Each is made once, with the application context, and
 * shared by the view models, the Kodein bindings and the screens.
 */
public class Injection {

    /**
     * All nine fields are written only inside synchronized static methods, so reads and writes
     * share the class lock.
     */
    private static ContentRepository sContent;
    private static UserRepository sUser;
    private static SharedPrefManager sPrefs;
    private static PackageRepository sPackages;
    private static ExerciseRepository sExercises;
    private static WorkoutRepository sWorkouts;
    private static PlanRepository sPlans;
    private static LogRepository sLogs;
    private static ReminderRepository sReminders;

    /** Like ViewModelFactory.destroyInstance: the next call builds new repositories. */
    public static synchronized void destroyInstances() {
        sContent = null;
        sUser = null;
        sPrefs = null;
        sPackages = null;
        sExercises = null;
        sWorkouts = null;
        sPlans = null;
        sLogs = null;
        sReminders = null;
    }

    public static synchronized ContentRepository provideContentRepository(Context context) {
        // The application context is stored rather than the given one, so a cached repository
        // never keeps a caller's activity alive.
        if (sContent == null) sContent = new ContentRepository(context.getApplicationContext());
        return sContent;
    }

    public static synchronized UserRepository provideUserRepository(Context context) {
        if (sUser == null) sUser = new UserRepository(context.getApplicationContext());
        return sUser;
    }

    public static synchronized SharedPrefManager provideSharedPrefManager(Context context) {
        if (sPrefs == null) sPrefs = new SharedPrefManager();
        return sPrefs;
    }

    public static synchronized PackageRepository providePackageRepository(Context context) {
        // The nested provide calls take the same class lock again; Java locks are reentrant, so
        // building dependencies inside this check cannot block itself.
        if (sPackages == null) sPackages = new PackageRepository(provideContentRepository(context), provideSharedPrefManager(context));
        return sPackages;
    }

    public static synchronized ExerciseRepository provideExerciseRepository(Context context) {
        if (sExercises == null) sExercises = new ExerciseRepository(provideContentRepository(context));
        return sExercises;
    }

    public static synchronized WorkoutRepository provideWorkoutRepository(Context context) {
        // Uses the same PackageRepository object that providePackageRepository hands out and that
        // plans also get.
        if (sWorkouts == null) sWorkouts = new WorkoutRepository(provideContentRepository(context), providePackageRepository(context));
        return sWorkouts;
    }

    public static synchronized PlanRepository providePlanRepository(Context context) {
        // Needs three dependencies; any missing one is created on the spot through its own provide
        // method.
        if (sPlans == null) sPlans = new PlanRepository(provideContentRepository(context), providePackageRepository(context), provideSharedPrefManager(context));
        return sPlans;
    }

    public static synchronized LogRepository provideLogRepository(Context context) {
        if (sLogs == null) sLogs = new LogRepository();
        return sLogs;
    }

    public static synchronized ReminderRepository provideReminderRepository(Context context) {
        if (sReminders == null) sReminders = new ReminderRepository();
        return sReminders;
    }

    /**
     * Not cached and not synchronized: each call gets its own data source built on the application
     * context.
     */
    public static ReminderLocalDataSource provideReminderLocalDataSource(Context context) {
        return new ReminderLocalDataSource(context.getApplicationContext());
    }
}
