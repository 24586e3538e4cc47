/*
 * Keeps a long of dirty bits: 0x1, 0x2 and 0x4 for the three LiveData slots, 0x8 when the view
 * model is replaced and 0x10 for a full invalidate. Changes only set bits and schedule a rebind.
 * executeBindings then clears every bit, re-registers the three LiveData and passes their current
 * values to the adapter in one setData call.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.main.progress.ProgressAdapter;
import com.soldeto.spartan.main.progress.ProgressViewModel;

/**
 * Binds ProgressViewModel to main_progress_frag: the active plan, the photos and the current weight
 * (LiveData slots 0, 1, 2) go to the list's ProgressAdapter. Any change rebinds all three.
 */
public class MainProgressFragBindingImpl extends MainProgressFragBinding {

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainProgressFragBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root RecyclerView is the only bound view, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainProgressFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching the plan, images and weight registrations.
        super(bindingComponent, root, 3, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((ProgressViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x8, so any pending LiveData bits stay set; requestRebind then schedules the
            // pass without resetting them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData reports a change as BR._all; any other field id is ignored.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Example: a weight change arrives with localFieldId 2 and sets bit 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early if an earlier pass already cleared the flags, so a second scheduled
            // call does no work.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        ProgressViewModel viewModel = mViewModel;
        MutableLiveData<com.soldeto.spartan.data.Plan> plan = viewModel == null ? null : viewModel.getActivePlan();
        MutableLiveData<java.util.List<String>> images = viewModel == null ? null : viewModel.getImages();
        MutableLiveData<Float> weight = viewModel == null ? null : viewModel.getCurrentWeight();
        // Passing null removes that slot's observer, so a null view model leaves none behind;
        // LiveData is only observed once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, plan);
        updateLiveDataRegistration(1, images);
        updateLiveDataRegistration(2, weight);
        // Values reach the adapter only when it is a ProgressAdapter; if it is set after a pass,
        // nothing is pushed until the next change. Any of the three values may be null.
        if (list.getAdapter() instanceof ProgressAdapter) {
            ((ProgressAdapter) list.getAdapter()).setData(plan == null ? null : plan.getValue(),
                    images == null ? null : images.getValue(), weight == null ? null : weight.getValue());
        }
    }
}
