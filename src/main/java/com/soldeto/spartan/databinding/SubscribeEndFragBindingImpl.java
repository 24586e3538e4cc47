/*
 * Binds a SubscribeViewModel's three price strings into three text views and leaves the image,
 * cards and policy text to be found by id. setViewModel and field changes only OR bits into
 * mDirtyFlags and schedule a rebind. executeBindings copies and clears those bits, then for each
 * price decides from them whether to re-register its field and rewrite its text.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.subscription.SubscribeViewModel;

/**
 * The prices (binding_1..3) follow the view model's three ObservableFields, registered as local
 * fields 0..2. Bits: 0x1/0x2/0x4 a price changed, 0x8 the view model, 0x10 a full rebind.
 */
public class SubscribeEndFragBindingImpl extends SubscribeEndFragBinding {

    /**
     * Slots 4 to 8 follow the three price texts, which take slots 1 to 3 by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.cv1months, 5);
        sViewsWithIds.put(R.id.cv3months, 6);
        sViewsWithIds.put(R.id.cv6months, 7);
        sViewsWithIds.put(R.id.tvPolicy, 8);
    }
    /**
     * Index i holds the text for price i (0 one month, 1 three months, 2 six months), matching
     * local field i.
     */
    private final TextView[] mPrices = new TextView[3];

    public SubscribeEndFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three prices and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SubscribeEndFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 3, (ImageView) b[4], (MaterialCardView) b[5],
                (MaterialCardView) b[6], (MaterialCardView) b[7], (TextView) b[8]);
        ((View) b[0]).setTag(null);
        for (int i = 0; i < 3; i++) {
            // b[1] to b[3] are the prices; their binding tags are cleared once mapped.
            mPrices[i] = (TextView) b[i + 1];
            mPrices[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel != variableId) return false;
        setViewModel((SubscribeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SubscribeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only 0x8 is added, and since 0x8 is in every price's mask, the next pass rebinds all
        // three.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) {
            // ObservableField reports a change as BR._all, and localFieldId is the price index, so
            // the six-month price (index 2) sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeViewModel viewModel = mViewModel;
        for (int i = 0; i < 3; i++) {
            // Example: after the three-month price changes, dirtyFlags is 0x2; i=0 tests 0x19 &
            // 0x2 = 0 and skips, i=1 tests 0x1A & 0x2 and rebinds, and i=2 skips. Bits 0x8 and
            // 0x10 pass every test.
            if ((dirtyFlags & ((1L << i) | 0x18L)) == 0) continue;
            ObservableField<String> price = null;
            if (viewModel != null) {
                price = i == 0 ? viewModel.getMOneMonthPrice()
                        : i == 1 ? viewModel.getMThreeMonthPrice() : viewModel.getMSixMonthPrice();
            }
            // Re-registering moves the observer to the current model's field, or removes it when
            // the model is null.
            updateRegistration(i, price);
            // A null model or a field holding null clears the text.
            TextViewBindingAdapter.setText(mPrices[i], price != null ? price.get() : null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
