/*
 * Wires the feedback dialog's two buttons to the listener. The constructor maps three views,
 * clears their tags and calls invalidateAll, whose bit 0x2 makes the first executeBindings attach
 * both click handlers. setListener only stores the listener and marks bit 0x1, which
 * executeBindings does not act on.
 */
package com.soldeto.spartan.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.feedback.FeedbackDialogListener;

/**
 * Slot 0 is the root, 1 "Not now" (listener.onDismiss()), 2 "Give feedback" (listener.onNext()).
 * The clicks read mListener when they happen, so only the first pass sets them.
 */
public class FeedbackDialogBindingImpl extends FeedbackDialogBinding {

    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public FeedbackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.listener is refused with false, telling the caller the variable is
        // not part of this layout.
        if (BR.listener != variableId) return false;
        setListener((FeedbackDialogListener) variable);
        return true;
    }

    public void setListener(@Nullable FeedbackDialogListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass clears it; that pass
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the handlers are attached on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(v -> { if (mListener != null) mListener.onDismiss(); });
            this.mboundView2.setOnClickListener(v -> { if (mListener != null) mListener.onNext(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
