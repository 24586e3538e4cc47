/*
 * Binds a ChooseExercisesViewModel to an exercise RecyclerView and to an error panel made of an
 * icon, a title, a description and a button. Setting the view model, or a change in an observed
 * field, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * those bits, reads only the values behind the set bits, re-registers observers on mItems and
 * mError, and pushes the results to the views.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

public class CreateWorkoutChooseFragBindingImpl extends CreateWorkoutChooseFragBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the guideline's id to slot 7 so that
     * mapBindings finds it by id, and the other slots are filled from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CreateWorkoutChooseFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the FrameLayout root, 1 the list, 2 to 6 the error panel views, and 7
        // the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateWorkoutChooseFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is viewmodel.mItems and slot 1 is
        // viewmodel.mError, the same indexes used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.error.setTag(null);
        this.errorButton.setTag(null);
        this.errorDes.setTag(null);
        this.errorIcon.setTag(null);
        this.errorTitle.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, the full-refresh bit, so
        // the first pass binds everything, the font included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.viewmodel is accepted. Other ids return false, and a value of another type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xc and 0xe, so replacing the view model re-reads the
            // items, the error texts and the error visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMItems((androidx.databinding.ObservableList<com.soldeto.spartan.data.Exercise>) object, fieldId);
            case 1 :
                return onChangeViewmodelMError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMItems(androidx.databinding.ObservableList<com.soldeto.spartan.data.Exercise> ViewmodelMItems, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1 and returns true, which asks for a rebind.
        // Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMError(androidx.databinding.ObservableBoolean ViewmodelMError, int fieldId) {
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
        // Copying and zeroing the flags together under the lock means a change that arrives during
        // the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.soldeto.spartan.data.Exercise> viewmodelMItems = null;
        com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelErrorButton = null;
        java.lang.String viewmodelErrorDes = null;
        int viewmodelErrorVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelError = null;
        boolean viewmodelErrorGet = false;
        int viewmodelErrorIcon = 0;
        java.lang.String viewmodelErrorTitle = null;

        // Each mask below lists the bits one value depends on. For example, a toggle of mError
        // alone gives dirtyFlags 0x2: the 0xd and 0xc tests fail, and only the error visibility is
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mItems
                        viewmodelMItems = viewmodel.mItems;
                    }
                    // Moves the slot-0 observer onto the current mItems, or drops it when there is
                    // no view model.
                    updateRegistration(0, viewmodelMItems);
            }
            // The error texts and the icon come from plain getters with no observer. They
            // therefore refresh only when the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getErrorButton()
                        viewmodelErrorButton = viewmodel.getErrorButton();
                        // read viewmodel.getErrorDes()
                        viewmodelErrorDes = viewmodel.getErrorDes();
                        // read viewmodel.getErrorIcon()
                        viewmodelErrorIcon = viewmodel.getErrorIcon();
                        // read viewmodel.getErrorTitle()
                        viewmodelErrorTitle = viewmodel.getErrorTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mError
                        viewmodelError = viewmodel.mError;
                    }
                    updateRegistration(1, viewmodelError);


                    // When there is no view model, the value stays false and the error panel
                    // becomes GONE.
                    if(viewmodelError != null) {
                        // read viewmodel.mError.get()
                        viewmodelErrorGet = viewmodelError.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelErrorGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewmodel.mError.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewmodelErrorVisibilityViewGONEViewVISIBLE = ((viewmodelErrorGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.error.setVisibility(viewmodelErrorVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorButton, viewmodelErrorButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDes, viewmodelErrorDes);
            com.soldeto.spartan.util.Bindings.setIcon(this.errorIcon, viewmodelErrorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, viewmodelErrorTitle);
        }
        // The font argument is constant, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.soldeto.spartan.util.Bindings.setMainFont(this.errorTitle, true);
        }
        // setItems receives null when there is no view model.
        if ((dirtyFlags & 0xdL) != 0) {

            com.soldeto.spartan.util.Bindings.setItems(this.list, viewmodelMItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mItems
        flag 1 (0x2L): viewmodel.mError
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.mError.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): viewmodel.mError.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
