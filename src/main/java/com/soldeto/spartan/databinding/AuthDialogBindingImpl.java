/*
 * Wires the auth dialog layout to its listener and view model through a bit set of pending
 * changes. Setters and the observed progress flag set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then shows or hides the group
 * from the flag and, on a full refresh, attaches the click callbacks. The callbacks route through
 * _internalCallbackOnClick, which reads the current listener at click time. The bits are 0x1 for a
 * flag change, 0x2 for the listener, 0x4 for the view model and 0x8 for a full refresh, with 0x10
 * and 0x20 recording which branch the flag took.
 */
package com.soldeto.spartan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.auth.AuthDialogClickListener;
import com.soldeto.spartan.auth.AuthViewModel;
import com.soldeto.spartan.generated.callback.OnClickListener;

public class AuthDialogBindingImpl extends AuthDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 4 to 7 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logIn, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.fl_overlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView3;

    public AuthDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots run from index 0, the root ConstraintLayout, through index 7, the progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for the view model's progress flag.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the marker tags used to locate these views, since the fields now hold them
        // directly.
        this.btFb.setTag(null);
        this.btGoogle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other bits, because a full refresh
                // recomputes everything.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        if (BR.listener == variableId) {
            setListener((AuthDialogClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable AuthDialogClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only marks the bit. No step in executeBindings tests 0x2, because clicks read
            // mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit falls inside the 0xd mask, so a new view model makes the next
            // pass re-read its flag and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the progress flag.
                return onChangeViewModelMDisplayProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayProgress(ObservableBoolean ViewModelMDisplayProgress, int fieldId) {
        // Only a BR._all notification marks the flag dirty; ObservableBoolean reports its changes
        // with that id, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayProgress = false;
        AuthDialogClickListener listener = mListener;
        ObservableBoolean viewModelMDisplayProgress = null;
        AuthViewModel viewModel = mViewModel;
        int viewModelMDisplayProgressViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a flag change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDisplayProgress
                    viewModelMDisplayProgress = viewModel.mDisplayProgress;
                }
                // Runs even when the flag is null, so a removed view model stops observing its old
                // flag.
                updateRegistration(0, viewModelMDisplayProgress);

                // A null view model or flag leaves the value false, which hides the group.
                if (viewModelMDisplayProgress != null) {
                    // read viewModel.mDisplayProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayProgress = viewModelMDisplayProgress.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayProgress ? View.VISIBLE : View.GONE
                viewModelMDisplayProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayProgress) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Buttons get their callbacks only on a full refresh, since the callback objects never
            // change.
            this.btFb.setOnClickListener(mCallback3);
            this.btGoogle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ConstraintLayout applies a Group's visibility to every view the Group references. A
            // true flag shows them, and false sets GONE so they take no space.
            this.mboundView3.setVisibility(viewModelMDisplayProgressViewVISIBLEViewGONE);
        }
    }
    /**
     * Each callback forwards its click with a fixed source id: 2 for Google and 1 for Facebook.
     */
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback3;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean listenerIsNotNull = false;
        switch(sourceId) {
            case 2: {
                // Reads the listener at click time; if none is set, the tap does nothing.
                AuthDialogClickListener listener = mListener;

                listenerIsNotNull = (listener) != (null);
                if (listenerIsNotNull) {
                    listener.onGoogleLogInClick();
                }
                break;
            }
            case 1: {
                AuthDialogClickListener listener = mListener;

                listenerIsNotNull = (listener) != (null);
                if (listenerIsNotNull) {
                    listener.onFbLogInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
