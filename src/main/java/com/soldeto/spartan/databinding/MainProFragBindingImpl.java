/*
 * Binds a ProViewModel to a layout holding a ViewPager2 pager, a go button and a text indicator,
 * and only the indicator carries an expression. Setting the view model or any change in its two
 * LiveData raises the single dirty flag and schedules a rebind. The pass then re-registers both
 * LiveData and writes the indicator text.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.main.pro.ProViewModel;

import java.util.List;
import java.util.Map;

/**
 * The indicator (binding_1) reads "page / pages" from viewModel.currentPage (local field 0) and
 * the pages of viewModel.content (local field 1); both LiveData need the lifecycle owner set.
 * Any change recomputes it.
 */
public class MainProFragBindingImpl extends MainProFragBinding {

    /**
     * Views with ids but no expression; each value is the view's slot in the array that
     * mapBindings fills, so pager lands at b[2] and btGo at b[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.btGo, 3);
    }

    public MainProFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the indicator at 1 by its binding tag, then the two views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainProFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 2, (ViewPager2) b[2], (TextView) b[1], (MaterialButton) b[3]);
        ((View) b[0]).setTag(null);
        // Binding tags only serve the lookup in mapBindings, so they are cleared once the views
        // are mapped.
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single boolean, so any change redoes the whole pass; there are no per-field bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for other ids, so callers can tell the layout has no such variable.
        if (BR.viewModel != variableId) return false;
        setViewModel((ProViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; other field ids return false and request no rebind.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirty = false;
        }
        ProViewModel viewModel = mViewModel;
        MutableLiveData<Integer> currentPage = viewModel != null ? viewModel.getCurrentPage() : null;
        MutableLiveData<Map<String, Object>> content = viewModel != null ? viewModel.getContent() : null;
        // Re-registering on every pass moves the observer when the view model or its LiveData
        // changes, and removes it when they are null.
        updateLiveDataRegistration(0, currentPage);
        updateLiveDataRegistration(1, content);
        Integer page = currentPage != null ? currentPage.getValue() : null;
        Map<String, Object> map = content != null ? content.getValue() : null;
        List<?> pages = map != null ? (List<?>) map.get("pages") : null;
        // Example: page 2 with five pages shows "3 / 5", and a null page counts as 0 and gives "1
        // / 5"; with no content or no "pages" entry the text is set to null.
        TextViewBindingAdapter.setText(this.indicator,
                pages == null ? null : ((page != null ? page : 0) + 1) + " / " + pages.size());
    }
    private boolean mDirty = true;
}
