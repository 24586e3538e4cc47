/*
 * Drives the process screen from the view model's type LiveData. A type change marks a bit through
 * onFieldChange and setViewModel marks another; either one leads to executeBindings, which reads
 * the current type and picks the progress or error views and the step text. The constructor maps
 * the six views, wires the report and try-again clicks, and ends with invalidateAll so a first
 * pass is scheduled. Flags are read and cleared under the object lock, while views are touched
 * only in executeBindings.
 */
package com.soldeto.spartan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel;
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessFragment;
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessListener;

/**
 * Slots: 0 root, 1 progress, 2 step text, 3 error buttons, 4 report, 5 try again.
 * Bits: 0x1 viewModel.type (LiveData slot 0), 0x2 viewModel, 0x8 a full rebind.
 * Clicks read mListener when they happen, so a new listener needs no rebind.
 */
public class CustomPlanSetupProcessFragBindingImpl extends CustomPlanSetupProcessFragBinding {

    private final View progress;
    private final TextView tvStep;
    private final View errorButtons;

    public CustomPlanSetupProcessFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private CustomPlanSetupProcessFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0 holds the observer on viewModel.type.
        super(bindingComponent, root, 1);
        progress = (View) bindings[1];
        tvStep = (TextView) bindings[2];
        errorButtons = (View) bindings[3];
        // Clears the tags mapBindings used to locate the views, now that each view is held in a
        // field or has a click handler.
        for (Object view : bindings) ((View) view).setTag(null);
        ((View) bindings[4]).setOnClickListener(v -> { if (mListener != null) mListener.onReportClick(); });
        ((View) bindings[5]).setOnClickListener(v -> { if (mListener != null) mListener.onTryClick(); });
        setRootTag(root);
        // Sets bit 0x8, so the first pass runs even before any variable is set; with no view model
        // the type reads null and the processing text shows.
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
        else if (BR.listener == variableId) setListener((CustomPlanSetupProcessListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(@Nullable CustomPlanSetupViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0xb mask, so swapping the view model re-reads type and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CustomPlanSetupProcessListener listener) {
        mListener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData in slot 0 is observed, and its changes arrive with BR._all; returning
        // true makes the base class schedule a rebind.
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
        // Example: a type change leaves flags at 0x1, and 0x1 & 0xb is nonzero, so the pass
        // continues; with no bits set it returns without touching any view.
        if ((dirtyFlags & 0xbL) == 0) return;
        MutableLiveData<String> type = mViewModel != null ? mViewModel.getType() : null;
        // Re-registered each pass, so the observer follows the current view model's LiveData
        updateLiveDataRegistration(0, type);
        String value = type != null ? type.getValue() : null;
        boolean error = CustomPlanSetupViewModel.TYPE_ERROR.equals(value);
        progress.setVisibility(error ? View.GONE : View.VISIBLE);
        errorButtons.setVisibility(error ? View.VISIBLE : View.GONE);
        // Checked in the order error, analyze, creating, almost; any other value, null included,
        // shows customPlan_processing with the progress view visible.
        tvStep.setText(error ? R.string.customPlan_error
                : CustomPlanSetupProcessFragment.TYPE_ANALYZE.equals(value) ? R.string.customPlan_analyze
                : CustomPlanSetupProcessFragment.TYPE_CREATING.equals(value) ? R.string.customPlan_creating
                : CustomPlanSetupProcessFragment.TYPE_ALMOST.equals(value) ? R.string.customPlan_almost
                : R.string.customPlan_processing);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
