/*
 * Main screen that hosts the five-page pager and turns each page ViewModel's events into activity
 * launches, using the request codes below so that onActivityResult can refresh the matching
 * ViewModels. onCreate must bind the MainViewModel and PlansViewModel before the setup methods
 * run, because setupPlans reads the plans model back from the binding. Non-pro builds create a
 * rewarded ad and forward lifecycle calls to it. Pro builds start a BillingManager, and this
 * activity then receives its callbacks. On the first purchase report after billing setup, it
 * compares subscription purchases with the stored subscription flag and restarts itself whenever
 * that flag is changed.
 */
package com.soldeto.spartan.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.soldeto.spartan.Injection;
import com.soldeto.spartan.R;
import com.soldeto.spartan.SpartanActivity;
import com.soldeto.spartan.SpartanApplication;
import com.soldeto.spartan.ViewModelFactory;
import com.soldeto.spartan.action.ActionAnimD;
import com.soldeto.spartan.ads.AdsReward;
import com.soldeto.spartan.auth.AuthPolicyDialog;
import com.soldeto.spartan.base.BaseActivity;
import com.soldeto.spartan.create_workout.CreateWorkoutActivity;
import com.soldeto.spartan.data.source.local.SharedPrefManager;
import com.soldeto.spartan.databinding.MainActBinding;
import com.soldeto.spartan.main.exercises.ExercisesViewModel;
import com.soldeto.spartan.main.plans.PlansViewModel;
import com.soldeto.spartan.main.progress.ProgressViewModel;
import com.soldeto.spartan.main.shop.ShopViewModel;
import com.soldeto.spartan.main.workouts.WorkoutsViewModel;
import com.soldeto.spartan.plan_conflict.PlanConflictDialog;
import com.soldeto.spartan.rate.RateDialog;
import com.soldeto.spartan.tutorial.TutorialUtil;
import com.soldeto.spartan.util.ActivityUtils;
import com.soldeto.spartan.util.billing.BillingManager;
import com.soldeto.spartan.view_exercise.ViewExerciseActivity;
import com.soldeto.spartan.view_nutrition_plan.ViewNutritionPlanActivity;
import com.soldeto.spartan.view_package.ViewPackageActivity;
import com.soldeto.spartan.view_training_plan.ViewTrainingPlanActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MainScreenActivity extends BaseActivity implements ViewPager.OnPageChangeListener, BillingManager.BillingUpdatesListener {

    /**
     * Intent extras read only in onCreate: a completed workout opens the progress page, and a
     * custom plan setup opens the plans page and fires its open-custom-plan event.
     */
    public static final String EXTRA_PLAN_COMPLETED = "plan_completed";
    public static final String EXTRA_WORKOUT_COMPLETED = "workout_completed";
    public static final String EXTRA_SETUP_CUSTOM_PLAN = "setup_custom_plan";

    /**
     * Request codes passed to launched activities; onActivityResult only acts on a matching code
     * with RESULT_OK.
     */
    public static final int RC_FILTER = 101;
    public static final int RC_WORKOUTS = 102;
    public static final int RC_PACKAGES = 103;
    public static final int RC_PLANS = 104;
    public static final int RC_SUBSCRIPTION = 105;
    public static final int RC_PROGRESS = 106;

    private static final int FIRST_TAB = 0;
    private MainActBinding binding;
    private MainAdapter mAdapter;
    private BillingManager mBillingManager;

    private ExercisesViewModel mExercisesViewModel;
    private WorkoutsViewModel mWorkoutsViewModel;
    private ShopViewModel mShopViewModel;
    private PlansViewModel mPlansViewModel;
    private ProgressViewModel progressViewModel;

    /**
     * True from billing setup until the first onPurchasesUpdated handles the startup subscription
     * query; it gates the subscription downgrade and the follow-up purchase query.
     */
    private boolean isSubStart = false;
    /**
     * Exists only when not pro; every use of it here is guarded by the same condition.
     */
    private AdsReward mCreateWorkoutAd;

    /**
     * Set by the workout tutorial callback; once true, a quit result from the workouts flow no
     * longer shows the rate dialog.
     */
    public boolean fromWorkoutTut = false;

    // One tag a page, in MainAdapter's order; bindings and the tutorials key on these
    private static final List<String> PAGE_TAGS = Arrays.asList("exercises", "workouts", "pro", "plans", "progress");

    /**
     * Index i is the tag of pager position i, for example 3 gives "plans".
     */
    public static List<String> getPageTags() {
        return PAGE_TAGS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        binding.setLifecycleOwner(this);
        binding.setViewModel(ViewModelFactory.obtainViewModel(this, MainViewModel.class));
        // Starts on the exercises tag at offset 0 to match the pager's initial item, before any
        // page change callback has fired.
        binding.setCurrentPage("exercises");
        binding.setPageOffset(0f);

        binding.getViewModel().start();

        // Must come before setupPlans, which takes mPlansViewModel from the binding.
        binding.setPlansViewModel(ViewModelFactory.obtainViewModel(this, PlansViewModel.class));

        ActivityUtils.disableRotationOnPhones(this);

        // Exactly one of the ad and the billing manager is created, chosen by the pro flag.
        if(!SpartanApplication.getIS_PRO()){
            mCreateWorkoutAd = new AdsReward(this, 0);
        }else {
            mBillingManager = new BillingManager(this, this);
            mBillingManager.start();
        }

        // Creates the adapter and tab wiring before the page setups and before customTab, which
        // reads the tab at index 4.
        setupTabViewPager();
        setupExercises();
        setupWorkouts();
        setupShop();
        setupPlans();

        progressViewModel = ViewModelFactory.obtainViewModel(this, ProgressViewModel.class);

        setupToolbarMenu();
        setupFab();

        Injection.provideReminderLocalDataSource(this).addRetainmentReminder();

        customTab();

        // Opens the progress page without animation. Non-pro builds then start SpartanActivity
        // screen 9. Pro builds start screen 10 only when a plan was also completed and no
        // subscription is stored.
        if (getIntent().getBooleanExtra(EXTRA_WORKOUT_COMPLETED, false)) {
            binding.viewPager.setCurrentItem(4, false);

            if(!SpartanApplication.getIS_PRO())SpartanActivity.Companion.startActivity(this, 9, 0);
            else if(SpartanApplication.getIS_PRO() && getIntent().getBooleanExtra(EXTRA_PLAN_COMPLETED, false) && !Injection.provideSharedPrefManager(this).isSub())SpartanActivity.Companion.startActivity(this, 10, 0);
        }
        if(getIntent().getBooleanExtra(EXTRA_SETUP_CUSTOM_PLAN, false)){
            // Posted 250 ms later on the main thread, after onCreate has finished, and then
            // selects the plans page and fires its custom plan event.
            new Handler().postDelayed(() -> {
                binding.viewPager.setCurrentItem(3, false);
                mPlansViewModel.getOpenCustomPlanEvent().call();
            }, 250);
        }

        // A stored plan_conflict_id key alone triggers the conflict dialog.
        if(Hawk.contains("plan_conflict_id")){
            PlanConflictDialog dialog = new PlanConflictDialog();
            dialog.show(getSupportFragmentManager(), "conflictPlan");
        }

        binding.getViewModel().getAgreeToPolicyEvent().observe(this, v -> {
            AuthPolicyDialog authPolicyDialog = new AuthPolicyDialog();
            authPolicyDialog.show(getSupportFragmentManager(), "policy");
        });


        // One-time check: the flag is written whether or not the screen was started, so screen 8
        // is offered at most once. It is started only when the user is still null or has no plan
        // set up.
        if(!Hawk.get("hawk_customPlanTut", false)){
            if(binding.getViewModel().getUser().getValue() == null || (binding.getViewModel().getUser().getValue() != null && !binding.getViewModel().getUser().getValue().isPlanSetup()))SpartanActivity.Companion
                    .startActivity(this, 8, 0);
            Hawk.put("hawk_customPlanTut", true);
        }

    }

    @Override
    public void onBackPressed() {
        // The rate dialog gets the first chance at back; the activity closes only when show
        // returns false.
        if(!RateDialog.Companion.show(this, getSupportFragmentManager(), "back")){
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        if(!SpartanApplication.getIS_PRO())mCreateWorkoutAd.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        if(!SpartanApplication.getIS_PRO())mCreateWorkoutAd.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(!SpartanApplication.getIS_PRO())mCreateWorkoutAd.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a workouts result, the checks run in this order: a delete result syncs; a quit
        // result shows the rate dialog unless the user came from the tutorial; a "clone" or "ADD"
        // type plays the create animation, shows the rate dialog when it is dismissed, and syncs.
        if(requestCode == RC_WORKOUTS && resultCode == RESULT_OK){
            mWorkoutsViewModel.handleActivityResult(requestCode, resultCode, data);
            if(data != null && data.getBooleanExtra("delete", false)){
                binding.getViewModel().sync();
            }else if(data != null && data.getBooleanExtra("quit", false) && !fromWorkoutTut)RateDialog.Companion.show(this, getSupportFragmentManager(), "quit_create");
            else if(data != null && data.hasExtra("type") && (data.getStringExtra("type").equals("clone") || data.getStringExtra("type").equals("ADD"))){
                ActionAnimD.Companion.show(getSupportFragmentManager(), "create", null).setDismissRunnable(() -> {
                    RateDialog.Companion.show(this, getSupportFragmentManager(), "create");
                });
                binding.getViewModel().sync();
            }
        }
        if(requestCode == RC_PACKAGES && resultCode == RESULT_OK){
            mShopViewModel.handleActivityResult(requestCode, resultCode, data);
        }
        // A new subscription can change what is unlocked, so plans and workouts are reloaded and
        // the shop model is restarted.
        if(requestCode == RC_SUBSCRIPTION && resultCode == RESULT_OK){
            mPlansViewModel.updatePlans();
            mWorkoutsViewModel.updateWorkouts();

            mShopViewModel.start();
        }
        if(requestCode == RC_PROGRESS && resultCode == RESULT_OK){
            progressViewModel.refreshImages();
            progressViewModel.refreshCurrentWeight();
        }
        if(requestCode == RC_PLANS && resultCode == RESULT_OK){
            mPlansViewModel.handleActivityResult(requestCode, resultCode, data);
            // Plan changes affect progress, so the progress plan is refreshed along with the plans
            // model.
            progressViewModel.refreshPlan();
        }
    }



    private void setupToolbarMenu() {
        binding.toolbar.inflateMenu(R.menu.main_menu);
        // Returns true for every item, so clicks are consumed even when the item is not settings.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.settings)SpartanActivity.Companion.startActivity(this, 1, 0);

            return true;
        });
    }

    private void setupFab() {
        // What the FAB does depends on the current page tag: workouts opens creation, plans
        // toggles the plan type, and the other pages do nothing.
        binding.fab.setOnClickListener(view -> {
            if(binding.getCurrentPage().equals("workouts")){
                mWorkoutsViewModel.getOpenCreateWorkoutEvent().call();
            }else if(binding.getCurrentPage().equals("plans")){
                mPlansViewModel.changeType();
            }
        });
    }

    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    public FloatingActionButton getFab() {
        return binding.fab;
    }

    private void setupTabViewPager() {
        // The pager's id lets the adapter find fragments that were restored under its switcher
        // tags.
        mAdapter = new MainAdapter(getSupportFragmentManager(), binding.viewPager.getId());

        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        // These two listeners keep tabs and pager in sync both ways: a tab selection moves the
        // pager, and a page change selects the tab.
        binding.tabs.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is the swipe fraction from position toward position + 1, in the range 0
        // to 1, and the binding gets it for offset-driven visuals.
        binding.setPageOffset(positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the selected index to its tag, for example 1 gives "workouts", which the FAB
        // handler then checks.
        binding.setCurrentPage(getPageTags().get(position));
        // When a tutorial completes, the same page is re-selected without animation after 400 ms.
        // The workout tutorial also marks fromWorkoutTut.
        if(getPageTags().get(position).equals("workouts"))TutorialUtil.showWorkoutTutorial(this, binding.fab, () -> {
            fromWorkoutTut = true;
            new Handler().postDelayed(() -> {
                getViewPager().setCurrentItem(position, false);
            }, 400);
        });
        else if(getPageTags().get(position).equals("plans"))TutorialUtil.showTrainingPlansTutorial(this, binding.fab, () -> new Handler().postDelayed(() -> {
            getViewPager().setCurrentItem(position, false);
        }, 400));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setupExercises(){
        mExercisesViewModel = ViewModelFactory.obtainViewModel(this, ExercisesViewModel.class);
        mExercisesViewModel.getOpenExerciseEvent().observe(this, exercise -> ViewExerciseActivity.startActivity(this, exercise.getId()));
    }

    private void setupWorkouts() {
        mWorkoutsViewModel = ViewModelFactory.obtainViewModel(this, WorkoutsViewModel.class);
        // A purchased workout opens with RC_WORKOUTS so its result comes back here. Otherwise, pro
        // builds open the workout's package and non-pro builds start screen 9.
        mWorkoutsViewModel.getOpenWorkoutEvent().observe(this, workout->{
            if(workout.getPurchased())SpartanActivity.Companion.startActivityWorkout(this, 7, workout.getId(), RC_WORKOUTS, false);
            else if(SpartanApplication.getIS_PRO())ViewPackageActivity.startActivity(this, workout.getInPackageId());
            else SpartanActivity.Companion.startActivity(this, 9, 0);
        });
        mWorkoutsViewModel.getOpenCreateWorkoutEvent().observe(this, v -> {
            // The ad dialog is shown only when not pro, the ad app id string has text and the
            // stored showAd flag is true. Both reward paths open creation in "ADD" mode and differ
            // only in the last argument. In every other case creation opens with a circular reveal
            // from the FAB.
            if(!SpartanApplication.getIS_PRO() && getString(R.string.adMob_appId).length() != 0 && Hawk.get("showAd", false)){
                mCreateWorkoutAd.showAdDialog(getString(R.string.title_createWorkout), getString(R.string.createAdDialog_description), new AdsReward.Callback() {
                    @Override
                    public void onReward() {
                        CreateWorkoutActivity.startActivity(MainScreenActivity.this, 0, "ADD", false);
                    }

                    @Override
                    public void onRewardInterstitial() {
                        CreateWorkoutActivity.startActivity(MainScreenActivity.this, 0, "ADD", true);
                    }
                });
            } else CreateWorkoutActivity.startActivityCircular(this, 0, binding.fab);

        });
        // Jumps to index 2, the shop or pro slot, with the default animation.
        mWorkoutsViewModel.getToGoProEvent().observe(this, v -> binding.viewPager.setCurrentItem(2));
    }

    private void setupShop() {
        mShopViewModel = ViewModelFactory.obtainViewModel(this, ShopViewModel.class);
        mShopViewModel.getOpenPackageEvent().observe(this, packageId -> ViewPackageActivity.startActivity(this, packageId));
        // After a purchase, packages, plans and workouts are all reloaded so newly owned items
        // show as unlocked.
        mShopViewModel.getPurchasedCompletedEvent().observe(this, v->{
            mShopViewModel.updatePackages();
            mPlansViewModel.updatePlans();
            mWorkoutsViewModel.updateWorkouts();
        });
        // Buying is handed to the billing manager, which reports back through onPurchasesUpdated.
        mShopViewModel.getPurchasedStartEvent().observe(this, item->mBillingManager.onBuyClick(item));
    }

    private void setupPlans(){
        // Reuses the instance set on the binding in onCreate, so the binding and this field point
        // to the same model.
        mPlansViewModel = binding.getPlansViewModel();
        mPlansViewModel.getOpenPlanEvent().observe(this, plan -> {
            // A purchased plan of type "training" opens the training view, and any other type
            // opens the nutrition view. Unpurchased plans follow the same pro or non-pro split as
            // workouts.
            if(plan.isPurchased()) {
                if (plan.getType().equals("training")) {
                    ViewTrainingPlanActivity.startActivity(this, plan.getAutoId());
                } else {
                    ViewNutritionPlanActivity.startActivity(this, plan.getAutoId());
                }
            }else if(SpartanApplication.getIS_PRO())ViewPackageActivity.startActivity(this, plan.getInPackageId());
            else SpartanActivity.Companion.startActivity(this, 9, 0);
        });
    }

    @Override
    public void onBillingClientSetupFinished() {
        // The flag is set before the query so that its result is treated as the startup check.
        isSubStart = true;
        mBillingManager.querySubscriptions();
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Collects the SKUs that are neither subscriptions nor custom_plan, and every one of them
        // is passed to unlockPackages.
        List<String> idList = new ArrayList<>();

        SharedPrefManager sharedPrefManager = Injection.provideSharedPrefManager(this);
        // A snapshot of the stored flag taken before the loop, so a write made inside the loop
        // does not change the checks after it.
        boolean isSub = sharedPrefManager.isSub();
        // Stays true while no subscription purchase has been found in the list
        boolean validSubCheckNeeded = true;

        for(Purchase p : purchases){
            binding.getViewModel().setPurchase(p);

            // Any of these five SKUs counts as a subscription. If none was stored yet, the flag is
            // saved and the activity relaunches itself with CLEAR_TOP so the pro setup runs. The
            // loop still finishes its remaining purchases.
            if(p.getSku().equals("1month") || p.getSku().equals("3_months") || p.getSku().equals("3months") || p.getSku().equals("6months") || p.getSku().equals("12months")){
                validSubCheckNeeded = false;
                if(!isSub){
                    Injection.provideSharedPrefManager(this).setIsSub(true, () -> {});
                    Intent intent = new Intent(this, MainScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    isSubStart = false;
                    finish();
                }
            }else if(p.getSku().equals("custom_plan")){
                // With no active plan (id 0), the purchase only marks the custom plan and is kept.
                // Once a plan is active, the purchase is consumed and the mark is cleared in the
                // consume callback.
                if(sharedPrefManager.getActivePlanId() == 0){
                    Timber.e("Custom Plan: is set to true");
                    sharedPrefManager.setCustomPlan();
                    continue;
                }
                mBillingManager.onConsume(p, ()->{
                    Timber.e("Custom Plan: is set to false and consumed");
                    sharedPrefManager.clearCustomPlan();
                });
            }else {
                idList.add(p.getSku());
            }
        }
        // Example: a subscription is stored, this is the startup report, and the list holds only
        // "custom_plan". No subscription SKU is seen, so the flag is cleared and the activity
        // restarts. If a subscription was seen, or none was stored, the flag is simply cleared and
        // purchases are queried again. A later call to this method then leaves the stored
        // subscription alone.
        if(isSub && isSubStart && validSubCheckNeeded){
            Injection.provideSharedPrefManager(this).setIsSub(false, () -> {});
            Intent intent = new Intent(this, MainScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            isSubStart = false;
            finish();
        }else if(isSubStart){
            isSubStart = false;
            mBillingManager.queryPurchases();
        }
        // Runs even after finish() has been called above.
        mShopViewModel.unlockPackages(idList);
    }

    private void customTab(){
        View profileTab = LayoutInflater.from(this).inflate(R.layout.main_tab_profile, null);
        ImageView profileImage = profileTab.findViewById(R.id.profileImage);
        // Reads the user value once, at the time customTab runs. With a user, tab 4 shows the
        // circle-cropped profile image dimmed to 60% alpha; without one it shows the chart icon.
        // Later user changes do not update the tab.
        if(binding.getViewModel().getUser().getValue() != null){
            Glide.with(this).load(binding.getViewModel().getUser().getValue().getImage()).apply(RequestOptions.circleCropTransform()).into(profileImage);
            binding.tabs.getTabAt(4).setCustomView(profileTab);
            binding.tabs.getTabAt(4).getCustomView().setAlpha(0.6f);
        }else binding.tabs.getTabAt(4).setIcon(R.drawable.ic_chart);
    }

}
