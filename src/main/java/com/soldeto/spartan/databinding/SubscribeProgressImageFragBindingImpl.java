/*
 * Binds two string variables into the two tagged text views of a progress-image layout, and
 * exposes the image view that is found by id. A setter stores its value, marks its bit in
 * mDirtyFlags under the object's lock, and asks for a rebind. executeBindings later takes and
 * clears the flags, then pushes only the marked texts. The constructor marks everything, so the
 * first pass writes both texts.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

/** title goes to binding_1, des to binding_2. Bits: 0x1 title, 0x2 des, 0x4 full rebind. */
public class SubscribeProgressImageFragBindingImpl extends SubscribeProgressImageFragBinding {

    /**
     * Views that have an id but no binding expression, each with the slot it takes in the array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SubscribeProgressImageFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the
        // image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SubscribeProgressImageFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (ImageView) b[3]);
        ((View) b[0]).setTag(null);
        this.mboundView1 = (TextView) b[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) b[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value with 0x4, so the first pass sets both texts even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // An id this binding doesn't know returns false, so the caller can try elsewhere; a value
        // that isn't a String fails the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.des == variableId) {
            setDes((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the bit is set, so the pass that the rebind triggers reads
        // the new value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDes(@Nullable String des) {
        this.mDes = des;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.des);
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
            // The flags are read and zeroed in one locked step. A setter that runs during the pass
            // sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // Example: after only setDes the flags are 0x2, so the 0x5 test misses and only this text
        // is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mDes);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
