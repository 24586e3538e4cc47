/*
 * Keeps the pro dialog's list in step with the items variable using one boolean dirty flag instead
 * of bit masks. setItems and invalidateAll both set the flag and request a rebind. executeBindings
 * clears it and always passes the current mItems to Bindings.setItems, so every pass redoes the
 * whole list.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.util.Bindings;

import java.util.List;
import java.util.Map;

/** items go to the list (binding_1) through Bindings.setItems. */
public class MainProDialogBindingImpl extends MainProDialogBinding {

    /**
     * ivBack and btGo are found by id into slots 2 and 3; slot 1, the list, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.btGo, 3);
    }

    public MainProDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainProDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (RecyclerView) b[1], (ImageView) b[2], (MaterialButton) b[3]);
        ((View) b[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirty;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.items != variableId) return false;
        setItems((List<Map<String, String>>) variable);
        return true;
    }

    @Override
    public void setItems(@Nullable List<Map<String, String>> items) {
        this.mItems = items;
        notifyPropertyChanged(BR.items);
        // Goes through invalidateAll, so even a null list triggers a pass and reaches
        // Bindings.setItems as null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the list is set, so a setItems arriving during the pass marks a new
            // pass rather than being lost.
            mDirty = false;
        }
        Bindings.setItems(this.list, mItems);
    }
    private boolean mDirty = true;
}
