/*
 * Connects a PlansViewModel to the plans page layout: the mItems list of Plan objects goes to the
 * RecyclerView, the mError flag decides whether the error panel is VISIBLE or GONE, and four
 * getters supply the panel's title, description, button text and icon. Each input owns one bit in
 * mDirtyFlags. setViewmodel and the two observable callbacks set bits under the lock and request a
 * rebind, and executeBindings consumes the bits and updates only the views that depend on them.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

public class MainPagePlansBindingImpl extends MainPagePlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 7 is reserved for the guideline, which is located by id; it gets no data and its
        // tag is not cleared below.
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainPagePlansBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-slot array whose indices the private constructor casts: 0 root
        // FrameLayout, 1 list, 2 error panel, 3 icon, 4 title, 5 description, 6 button, 7
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainPagePlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views sit in
        // fields.
        this.error.setTag(null);
        this.errorButton.setTag(null);
        this.errorDes.setTag(null);
        this.errorIcon.setTag(null);
        this.errorTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 3 so the first pass fills every view; the field initializer's all-ones
        // value is overwritten here.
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

    /**
     * Returns true only for BR.viewmodel. A null value passes the cast and clears the viewmodel,
     * while an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.soldeto.spartan.main.plans.PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.soldeto.spartan.main.plans.PlansViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings: 0 is mItems and 1 is
     * mError. Any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMItems((androidx.databinding.ObservableList<com.soldeto.spartan.data.Plan>) object, fieldId);
            case 1 :
                return onChangeViewmodelMError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMItems(androidx.databinding.ObservableList<com.soldeto.spartan.data.Plan> ViewmodelMItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 only for a BR._all notification, which reruns just the 0xe block: the error
     * panel's visibility.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the viewmodel is null: null texts and list, icon 0,
        // and error false.
        java.lang.String viewmodelErrorDes = null;
        java.lang.String viewmodelErrorButton = null;
        com.soldeto.spartan.main.plans.PlansViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelErrorTitle = null;
        int viewmodelErrorVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.soldeto.spartan.data.Plan> viewmodelMItems = null;
        androidx.databinding.ObservableBoolean viewmodelError = null;
        int viewmodelErrorIcon = 0;
        boolean viewmodelErrorGet = false;

        // 0xf is flags 0 to 3. If none is set, no input is read, and the later blocks also skip,
        // since every mask they test lies within 0xf.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mItems
                    viewmodelMItems = viewmodel.mItems;
                }
                updateRegistration(0, viewmodelMItems);
            }
            // 0xc means the viewmodel was set or everything was invalidated. For example, if only
            // setViewmodel ran, dirtyFlags is 0x4, and all three masks 0xd, 0xc and 0xe pass.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getErrorDes()
                    viewmodelErrorDes = viewmodel.getErrorDes();
                    // read viewmodel.getErrorButton()
                    viewmodelErrorButton = viewmodel.getErrorButton();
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
                    // Registering before get() keeps local id 1 on the mError now held, and drops
                    // the listener when mError or the viewmodel is null.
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
        // Only invalidateAll sets flag 3, so setMainFont runs on the first pass and after each
        // later invalidateAll, not when data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.soldeto.spartan.util.Bindings.setMainFont(this.errorTitle, true);
        }
        // The list, which may be null, goes to Bindings.setItems whenever items, viewmodel or full
        // invalidation is flagged.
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
