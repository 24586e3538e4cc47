/*
 * Builds the app's view models from one shared set of repositories and a preferences manager, all
 * held by a single, lazily created factory. getInstance fills that factory once from Injection,
 * using the application context. obtainViewModel passes the factory to the lifecycle provider,
 * which calls create only when the activity does not yet hold an instance of the requested class.
 * create works through a fixed chain of class checks and passes each view model only the
 * dependencies it takes, so a view model with no branch there ends in an exception.
 */
package com.soldeto.spartan;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.soldeto.spartan.action.ActionAnimVM;
import com.soldeto.spartan.auth.AuthViewModel;
import com.soldeto.spartan.badges.BadgesViewModel;
import com.soldeto.spartan.create_workout.editExercise.EditExerciseViewModel;
import com.soldeto.spartan.create_workout.editRest.EditRestViewModel;
import com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel;
import com.soldeto.spartan.create_workout.workout.EditWorkoutViewModel;
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel;
import com.soldeto.spartan.data.source.ExerciseRepository;
import com.soldeto.spartan.data.source.LogRepository;
import com.soldeto.spartan.data.source.PackageRepository;
import com.soldeto.spartan.data.source.PlanRepository;
import com.soldeto.spartan.data.source.ReminderRepository;
import com.soldeto.spartan.data.source.WorkoutRepository;
import com.soldeto.spartan.data.source.local.SharedPrefManager;
import com.soldeto.spartan.feedback.FeedbackViewModel;
import com.soldeto.spartan.height.HeightViewModel;
import com.soldeto.spartan.history.HistoryViewModel;
import com.soldeto.spartan.images.ImagesViewModel;
import com.soldeto.spartan.lang.LangViewModel;
import com.soldeto.spartan.main.MainViewModel;
import com.soldeto.spartan.main.exercises.ExercisesViewModel;
import com.soldeto.spartan.main.plans.PlansViewModel;
import com.soldeto.spartan.main.pro.ProViewModel;
import com.soldeto.spartan.main.progress.ProgressViewModel;
import com.soldeto.spartan.main.shop.ShopViewModel;
import com.soldeto.spartan.main.workouts.WorkoutsViewModel;
import com.soldeto.spartan.onboarding.OnboardingViewModel;
import com.soldeto.spartan.plan_conflict.PlanConflictViewModel;
import com.soldeto.spartan.reminders.RemindersViewModel;
import com.soldeto.spartan.settings.SettingsViewModel;
import com.soldeto.spartan.subscription.SubscribeViewModel;
import com.soldeto.spartan.view_exercise.ViewExerciseViewModel;
import com.soldeto.spartan.view_nutrition_plan.ViewNutritionPlanViewModel;
import com.soldeto.spartan.view_package.ViewPackageViewModel;
import com.soldeto.spartan.view_training_plan.ViewTrainingPlanViewModel;
import com.soldeto.spartan.weight.WeightViewModel;
import com.soldeto.spartan.weight.dialog.WeightDialogViewModel;
import com.soldeto.spartan.z_workout.view_workout.ViewWorkoutViewModel;
import com.soldeto.spartan.z_workout.workout.WorkoutViewModel;
import com.soldeto.spartan.z_workout.workout_finished.FinishWorkoutViewModel;

/**
 * Extends NewInstanceFactory, whose default create only calls a no-argument constructor, and
 * overrides create so that the view models can receive the application and repositories through
 * their constructors.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile is needed for the double-checked locking in getInstance: without it, a thread could
     * see a non-null reference to a factory whose final fields were not yet visible to that
     * thread.
     */
    private static volatile ViewModelFactory INSTANCE;

    /**
     * Passed as the first constructor argument in each branch of create.
     */
    private final Application mApplication;
    /**
     * Each repository object is shared by all view models built by this factory; for example, the
     * same mWorkoutRepository goes to the Workouts, ViewWorkout, EditWorkout, WorkoutViewModel and
     * FinishWorkout branches, so state it keeps is seen by all of them.
     */
    private final ExerciseRepository mExerciseRepository;
    private final WorkoutRepository mWorkoutRepository;
    private final PlanRepository mPlanRepository;
    private final LogRepository mLogRepository;
    private final PackageRepository mPackageRepository;
    private final ReminderRepository mReminderRepository;
    /**
     * Given only to the ViewWorkout, FinishWorkout, ViewTrainingPlan and Shop view models.
     */
    private final SharedPrefManager mSharedPrefManager;

    /**
     * The application argument is used only by the call that creates the factory; later calls
     * return the existing factory and ignore the argument passed to them.
     */
    public static ViewModelFactory getInstance(
            Application application
    ) {
        // The unlocked first check keeps calls made after creation from taking the lock. The
        // second check inside the lock is needed because two threads can both pass the first check
        // before either one assigns INSTANCE.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    // All seven dependencies are obtained once, here, from Injection with the
                    // application context, and are then kept for the life of this factory.
                    INSTANCE = new ViewModelFactory(
                            application,
                            Injection.provideExerciseRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.provideWorkoutRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.providePlanRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.provideLogRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.providePackageRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.provideReminderRepository(
                                    application.getApplicationContext()
                            ),
                            Injection.provideSharedPrefManager(
                                    application.getApplicationContext()
                            )
                    );
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference without locking, so the next getInstance builds a new factory and asks
     * Injection for its dependencies again. View models built earlier keep the repositories they
     * were given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so that instances come only through getInstance; it just stores its arguments and
     * does no other work.
     */
    private ViewModelFactory(
            Application application,
            ExerciseRepository exerciseRepository,
            WorkoutRepository workoutRepository,
            PlanRepository planRepository,
            LogRepository logRepository,
            PackageRepository packageRepository,
            ReminderRepository reminderRepository,
            SharedPrefManager sharedPrefManager
    ) {
        mApplication = application;
        mExerciseRepository = exerciseRepository;
        mWorkoutRepository = workoutRepository;
        mPlanRepository = planRepository;
        mLogRepository = logRepository;
        mPackageRepository = packageRepository;
        mReminderRepository = reminderRepository;
        mSharedPrefManager = sharedPrefManager;
    }

    /**
     * Returns a new instance on every call; reusing instances is left to the ViewModelProvider
     * that calls this method. modelClass.isAssignableFrom(X.class) is true when modelClass is X or
     * one of X's supertypes. The chain is checked from top to bottom, and the first branch whose
     * class matches wins. As a result, requesting a common base class returns the earliest listed
     * subclass of it, not an error.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Because the check passed, the new instance is of a type that modelClass accepts, and
        // that is what makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(ExercisesViewModel.class)) {
            //noinspection unchecked
            return (T) new ExercisesViewModel(mApplication, mExerciseRepository);
        }
        if (modelClass.isAssignableFrom(ViewExerciseViewModel.class)) {
            //noinspection unchecked
            return (T) new ViewExerciseViewModel(mApplication, mExerciseRepository);
        }
        if (modelClass.isAssignableFrom(WorkoutsViewModel.class)) {
            //noinspection unchecked
            return (T) new WorkoutsViewModel(mApplication, mWorkoutRepository);
        }
        // Needs four dependencies besides the application, the same set that
        // FinishWorkoutViewModel takes below.
        if (modelClass.isAssignableFrom(ViewWorkoutViewModel.class)) {
            //noinspection unchecked
            return (T) new ViewWorkoutViewModel(mApplication, mWorkoutRepository, mLogRepository, mPlanRepository, mSharedPrefManager);
        }
        if (modelClass.isAssignableFrom(EditWorkoutViewModel.class)) {
            //noinspection unchecked
            return (T) new EditWorkoutViewModel(mApplication, mWorkoutRepository);
        }
        if (modelClass.isAssignableFrom(ChooseExercisesViewModel.class)) {
            //noinspection unchecked
            return (T) new ChooseExercisesViewModel(mApplication, mExerciseRepository);
        }
        // This WorkoutViewModel is the imported one from z_workout.workout. A different class with
        // the same simple name is handled further down, written with its full package name so the
        // two are not confused.
        if (modelClass.isAssignableFrom(WorkoutViewModel.class)) {
            //noinspection unchecked
            return (T) new WorkoutViewModel(mApplication, mWorkoutRepository);
        }
        if (modelClass.isAssignableFrom(FinishWorkoutViewModel.class)) {
            //noinspection unchecked
            return (T) new FinishWorkoutViewModel(
                    mApplication,
                    mWorkoutRepository,
                    mLogRepository,
                    mPlanRepository,
                    mSharedPrefManager
            );
        }
        if (modelClass.isAssignableFrom(PlansViewModel.class)) {
            //noinspection unchecked
            return (T) new PlansViewModel(mApplication, mPlanRepository);
        }
        if (modelClass.isAssignableFrom(ViewTrainingPlanViewModel.class)) {
            //noinspection unchecked
            return (T) new ViewTrainingPlanViewModel(
                    mApplication,
                    mPlanRepository,
                    mSharedPrefManager
            );
        }
        if (modelClass.isAssignableFrom(ViewNutritionPlanViewModel.class)) {
            //noinspection unchecked
            return (T) new ViewNutritionPlanViewModel(mApplication, mPlanRepository);
        }
        if (modelClass.isAssignableFrom(ShopViewModel.class)) {
            //noinspection unchecked
            return (T) new ShopViewModel(mApplication, mPackageRepository, mSharedPrefManager);
        }
        if (modelClass.isAssignableFrom(ViewPackageViewModel.class)) {
            //noinspection unchecked
            return (T) new ViewPackageViewModel(mApplication, mPackageRepository);
        }
        if (modelClass.isAssignableFrom(RemindersViewModel.class)) {
            //noinspection unchecked
            return (T) new RemindersViewModel(mApplication, mReminderRepository);
        }
        // From this branch through BadgesViewModel, and for the other single-argument branches
        // below, the view models receive only the application, and none of the repositories held
        // by this factory.
        if (modelClass.isAssignableFrom(EditExerciseViewModel.class)) {
            //noinspection unchecked
            return (T) new EditExerciseViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(EditRestViewModel.class)) {
            //noinspection unchecked
            return (T) new EditRestViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(ProViewModel.class)) {
            //noinspection unchecked
            return (T) new ProViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(LangViewModel.class)) {
            //noinspection unchecked
            return (T) new LangViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(AuthViewModel.class)) {
            //noinspection unchecked
            return (T) new AuthViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            //noinspection unchecked
            return (T) new SettingsViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(PlanConflictViewModel.class)) {
            //noinspection unchecked
            return (T) new PlanConflictViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(ProgressViewModel.class)) {
            //noinspection unchecked
            return (T) new ProgressViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new HistoryViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(ImagesViewModel.class)) {
            //noinspection unchecked
            return (T) new ImagesViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(WeightDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new WeightDialogViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(WeightViewModel.class)) {
            //noinspection unchecked
            return (T) new WeightViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(BadgesViewModel.class)) {
            //noinspection unchecked
            return (T) new BadgesViewModel(mApplication);
        }
        // Written with its full name because the simple name WorkoutViewModel already refers to
        // the imported z_workout class.
        if (modelClass.isAssignableFrom(com.soldeto.spartan.workout.WorkoutViewModel.class)) {
            //noinspection unchecked
            return (T) new com.soldeto.spartan.workout.WorkoutViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(CustomPlanSetupViewModel.class)) {
            //noinspection unchecked
            return (T) new CustomPlanSetupViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(HeightViewModel.class)) {
            //noinspection unchecked
            return (T) new HeightViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(SubscribeViewModel.class)) {
            //noinspection unchecked
            return (T) new SubscribeViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(ActionAnimVM.class)) {
            //noinspection unchecked
            return (T) new ActionAnimVM(mApplication);
        }
        if (modelClass.isAssignableFrom(OnboardingViewModel.class)) {
            //noinspection unchecked
            return (T) new OnboardingViewModel(mApplication);
        }
        // The user repository is fetched from Injection, using the Application itself, at each
        // creation of this view model rather than being held in a field, so it is not part of the
        // set that getInstance gathers.
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            //noinspection unchecked
            return (T) new FeedbackViewModel(mApplication, Injection.provideUserRepository(mApplication));
        }
        // Reached when no branch matched, for example for a new view model that has not been added
        // above; the message carries the fully qualified class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Scopes the view model to the activity. ViewModelProviders returns the instance the activity
     * already holds for that class, which survives configuration changes, and it calls create only
     * for the first request. The bound limits callers to AndroidViewModel subclasses, although
     * create itself accepts any ViewModel.
     */
    public static <T extends AndroidViewModel> T obtainViewModel(
            FragmentActivity activity,
            Class<T> viewModelClass
    ) {
        return ViewModelProviders.of(activity,
                getInstance(
                        activity.getApplication()
                )
        ).get(viewModelClass);
    }


}
