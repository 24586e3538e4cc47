/*
 * Connects MainViewModel, PlansViewModel, a page name and a page offset to the main screen's
 * toolbar, tabs and floating action button. Each setter stores its value, sets its own bit in
 * mDirtyFlags and schedules a rebind. Two observed LiveData values, the plans view model's current
 * type and the main view model's user, set bits 0x1 and 0x2 through onFieldChange. executeBindings
 * clears the flags under the lock, rereads only the inputs behind the set bits, and calls the
 * MainBindings helpers. Each helper call is gated by a mask of the bits its arguments depend on.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

public class MainActBindingImpl extends MainActBinding {

    /**
     * The view pager is found by its id into slot 4 rather than through a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public MainActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the CoordinatorLayout root, 1 the toolbar, 2 the tabs, 3 the fab and 4 the
        // view pager. The 2 counts the LiveData slots 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.fab.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets 0x40, the full-refresh bit that every mask in executeBindings includes, so the
        // first pass drives all three helpers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.currentPage == variableId) {
            setCurrentPage((java.lang.String) variable);
        }
        else if (BR.plansViewModel == variableId) {
            setPlansViewModel((com.soldeto.spartan.main.plans.PlansViewModel) variable);
        }
        else if (BR.pageOffset == variableId) {
            setPageOffset((java.lang.Float) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPage(@Nullable java.lang.String CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            // Bit 0x4 appears in all three masks (0x5d, 0x66, 0x44), so a page change rebinds the
            // fab, the tabs and the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPage);
        super.requestRebind();
    }
    @Override
    public void setPlansViewModel(@Nullable com.soldeto.spartan.main.plans.PlansViewModel PlansViewModel) {
        this.mPlansViewModel = PlansViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.plansViewModel);
        super.requestRebind();
    }
    @Override
    public void setPageOffset(@Nullable java.lang.Float PageOffset) {
        this.mPageOffset = PageOffset;
        synchronized(this) {
            // Bit 0x10 is only in 0x5d, because 0x10 & 0x66 and 0x10 & 0x44 are both zero. Each
            // offset change therefore recomputes the fab alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageOffset);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mCurrentType and slot 1 is the user, matching the updateLiveDataRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangePlansViewModelMCurrentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.soldeto.spartan.data.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlansViewModelMCurrentType(androidx.lifecycle.MutableLiveData<java.lang.String> PlansViewModelMCurrentType, int fieldId) {
        // Only BR._all marks the value as changed; returning true is what requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.soldeto.spartan.data.Profile> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentPage = mCurrentPage;
        androidx.lifecycle.MutableLiveData<java.lang.String> plansViewModelMCurrentType = null;
        com.soldeto.spartan.main.plans.PlansViewModel plansViewModel = mPlansViewModel;
        float pageOffset = 0.0f;
        java.lang.Float pageOffset1 = mPageOffset;
        com.soldeto.spartan.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.soldeto.spartan.data.Profile> viewModelUser = null;
        com.soldeto.spartan.data.Profile androidxLifecycleMutableLiveDataGetValue = null;
        java.lang.String plansViewModelMCurrentTypeAndroidxLifecycleMutableLiveDataGetValue = null;

        // 0x5d is 0x40|0x10|0x8|0x4|0x1, that is full refresh, page offset, plans view model,
        // current page or current type. These are exactly the fab's inputs.
        if ((dirtyFlags & 0x5dL) != 0) {


            if ((dirtyFlags & 0x5dL) != 0) {

                    if (plansViewModel != null) {
                        // read plansViewModel.mCurrentType
                        plansViewModelMCurrentType = plansViewModel.mCurrentType;
                    }
                    // Moves the slot-0 observer onto the current mCurrentType, or drops it when
                    // there is none. LiveData is observed only once a lifecycle owner has been set
                    // on the binding.
                    updateLiveDataRegistration(0, plansViewModelMCurrentType);


                    if ((dirtyFlags & 0x5dL) != 0) {
                        if (plansViewModelMCurrentType != null) {
                            // read plansViewModel.mCurrentType.getValue()
                            plansViewModelMCurrentTypeAndroidxLifecycleMutableLiveDataGetValue = plansViewModelMCurrentType.getValue();
                        }
                    }
            }
            // safeUnbox turns a null offset into 0.0f, so the fab sees 0 until an offset is set.
            if ((dirtyFlags & 0x5dL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageOffset)
                pageOffset = androidx.databinding.ViewDataBinding.safeUnbox(pageOffset1);
            }
        }
        // 0x66 is 0x40|0x20|0x4|0x2, that is full refresh, main view model, current page or user
        // change. These feed the tab binding.
        if ((dirtyFlags & 0x66L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(1, viewModelUser);


                if ((dirtyFlags & 0x66L) != 0) {
                    // With no view model or no user value, the tabs receive a null profile.
                    if (viewModelUser != null) {
                        // read viewModel.getUser().getValue()
                        androidxLifecycleMutableLiveDataGetValue = viewModelUser.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5dL) != 0) {

            com.soldeto.spartan.main.MainBindings.bindFab(this.fab, currentPage, pageOffset, plansViewModelMCurrentTypeAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            com.soldeto.spartan.main.MainBindings.bindTabLayoutProgress(this.tabs, currentPage, androidxLifecycleMutableLiveDataGetValue);
        }
        // 0x44 is full refresh or current page, since the toolbar title depends on nothing else.
        if ((dirtyFlags & 0x44L) != 0) {

            com.soldeto.spartan.main.MainBindings.bindToolbarTitle(this.toolbar, currentPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plansViewModel.mCurrentType
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): currentPage
        flag 3 (0x8L): plansViewModel
        flag 4 (0x10L): pageOffset
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
