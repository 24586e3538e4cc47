/*
 * Shows one of two pages of the start screen from the view model's type LiveData and forwards
 * three clicks to the listener. setViewModel, a type change reported to onFieldChange, and
 * invalidateAll each set a dirty bit and lead to executeBindings. That pass re-registers the
 * observer on the current type and sets the visibility of both pages. The dirty flags are swapped
 * and cleared under the object lock before any view is touched.
 */
package com.soldeto.spartan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel;
import com.soldeto.spartan.custom_plan_setup.start.CustomPlanSetupStartFragment;
import com.soldeto.spartan.custom_plan_setup.start.CustomPlanSetupStartListener;

/**
 * Slots: 0 root, 1 content, 2 ivBack, 3 start page, 4 get-plan button, 5 "how" page, 6 next button.
 * Bits: 0x1 viewModel.type (LiveData slot 0), 0x2 viewModel, 0x8 a full rebind.
 * Clicks read mListener when they happen, so a new listener needs no rebind.
 */
public class CustomPlanSetupStartFragBindingImpl extends CustomPlanSetupStartFragBinding {

    private final View pageStart;
    private final View pageHow;

    public CustomPlanSetupStartFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private CustomPlanSetupStartFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go up to the public content and ivBack fields; the 1 is the local field
        // count, for the type LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (ImageView) bindings[2]);
        pageStart = (View) bindings[3];
        pageHow = (View) bindings[5];
        // Drops the tags mapBindings matched on, once every slot has been taken.
        for (Object view : bindings) ((View) view).setTag(null);
        // A click while no listener is set is ignored rather than failing.
        ivBack.setOnClickListener(v -> { if (mListener != null) mListener.onBackClick(); });
        ((View) bindings[4]).setOnClickListener(v -> { if (mListener != null) mListener.onGetPlanClick(); });
        ((View) bindings[6]).setOnClickListener(v -> { if (mListener != null) mListener.onNextClick(); });
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) setViewModel((CustomPlanSetupViewModel) variable);
        else if (BR.listener == variableId) setListener((CustomPlanSetupStartListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(@Nullable CustomPlanSetupViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Passes the 0xb mask by itself, so a new view model is re-read even if its type value
            // is unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CustomPlanSetupStartListener listener) {
        mListener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other slots and property ids are not observed here; returning true asks the base class
        // for a rebind.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setViewModel leaves 0x2, and 0x2 & 0xb = 0x2, so the pages are recomputed.
        if ((dirtyFlags & 0xbL) == 0) return;
        MutableLiveData<String> type = mViewModel != null ? mViewModel.getType() : null;
        // Re-registered each pass, so the observer follows the current view model's LiveData
        updateLiveDataRegistration(0, type);
        String value = type != null ? type.getValue() : null;
        // The two checks are independent: a value matching neither TYPE_START nor TYPE_HOW, or
        // null when no view model is set, hides both pages.
        pageStart.setVisibility(CustomPlanSetupStartFragment.TYPE_START.equals(value) ? View.VISIBLE : View.GONE);
        pageHow.setVisibility(CustomPlanSetupStartFragment.TYPE_HOW.equals(value) ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaced by 0x8 in the constructor; hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
