/*
 * Binds an ExercisesViewModel to the exercises page: mItems fills the RecyclerView, the mError
 * flag shows or hides the error panel, and four getters fill that panel's title, description,
 * button text and icon. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose inputs are marked. The constructor ends with invalidateAll, so the first
 * pass writes every view, including the title font that no data change touches.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

public class MainPageExercisesBindingImpl extends MainPageExercisesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainPageExercisesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainPageExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can listen to, which onFieldChange knows
        // as local ids 0 (mItems) and 1 (mError). The casts fix the slot order; for example, slot
        // 1 is the list and slot 6 is the button.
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with flag 3 alone rather than ORing it in. Flag 3 is inside every mask
     * that executeBindings tests (0xd, 0xc, 0xe and 0x8), so one pass rewrites all views.
     */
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
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.soldeto.spartan.main.exercises.ExercisesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 even for the same or a null viewmodel, so the next pass rereads the list, the
     * error texts and mError. With null, the texts and list become null, the icon becomes 0 and
     * the panel becomes GONE.
     */
    @Override
    public void setViewmodel(@Nullable com.soldeto.spartan.main.exercises.ExercisesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
    /**
     * Only a BR._all notification marks flag 0 and returns true; any other field id leaves the
     * flags unchanged.
     */
    private boolean onChangeViewmodelMItems(androidx.databinding.ObservableList<com.soldeto.spartan.data.Exercise> ViewmodelMItems, int fieldId) {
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

    /**
     * Copies and clears mDirtyFlags inside the lock before reading anything, so a change that
     * arrives mid-pass sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.soldeto.spartan.data.Exercise> viewmodelMItems = null;
        java.lang.String viewmodelErrorTitle = null;
        com.soldeto.spartan.main.exercises.ExercisesViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelErrorButton = null;
        java.lang.String viewmodelErrorDes = null;
        androidx.databinding.ObservableBoolean viewmodelError = null;
        int viewmodelErrorIcon = 0;
        int viewmodelErrorVISIBLEViewGONE = 0;
        boolean viewmodelErrorGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is flags 0, 2 and 3. For example, a change to mItems alone sets 0x1, which
            // passes only this mask and the setItems mask below, so the error views are not
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mItems
                    viewmodelMItems = viewmodel.mItems;
                }
                // Moves listener slot 0 onto the current mItems, or drops it when that is null, so
                // later list changes come back as local id 0.
                updateRegistration(0, viewmodelMItems);
            }
            // The texts and icon come from plain getters with no observable behind them, so they
            // are reread only under flags 2 or 3 (mask 0xc).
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
            // For example, when mError switches to true, flag 1 (0x2) passes mask 0xe, get()
            // yields true and the panel becomes VISIBLE. A null viewmodel or null mError leaves
            // the value false, so the panel is GONE.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.mError
                        viewmodelError = viewmodel.mError;
                    }
                    updateRegistration(1, viewmodelError);


                    if (viewmodelError != null) {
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


                    // read viewmodel.mError.get() ? View.VISIBLE : View.GONE
                    viewmodelErrorVISIBLEViewGONE = ((viewmodelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.error.setVisibility(viewmodelErrorVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorButton, viewmodelErrorButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDes, viewmodelErrorDes);
            com.soldeto.spartan.util.Bindings.setIcon(this.errorIcon, viewmodelErrorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, viewmodelErrorTitle);
        }
        // Flag 3 comes only from invalidateAll, so the main font is set on the title on the first
        // pass and after later invalidateAll calls, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.soldeto.spartan.util.Bindings.setMainFont(this.errorTitle, true);
        }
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
        flag 4 (0x10L): viewmodel.mError.get() == false
        flag 5 (0x20L): viewmodel.mError.get() == true
    flag mapping end*/
}
