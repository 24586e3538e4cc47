/*
 * Binds the shop view model's item list, error flag and error texts to the shop page.
 * executeBindings turns the dirty bits into work: it re-registers the two observables when their
 * bits or the view model change, and reads the error title, description and icon once per view
 * model. It then hands the list to Bindings.setItems. Observable changes arrive through
 * onFieldChange, which maps registration slot 0 or 1 to its bit, and flags are swapped out under
 * the object lock before any view is touched.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.data.ShopPackage;
import com.soldeto.spartan.main.shop.ShopViewModel;

/**
 * Binds ShopViewModel to main_page_shop, as MainPagePlansBindingImpl does for plans: mItems fills
 * the list and mError toggles the error panel. Bits: 0x1 mItems, 0x2 mError, 0x4 the view model,
 * 0x8 a full rebind.
 */
public class MainPageShopBindingImpl extends MainPageShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots: 0 root, 1 list, 2 error, 3 icon, 4 title, 5 description (tags), 6 guideline (id).
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainPageShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills all seven slots; the root FrameLayout in slot 0 is kept privately while
     * the rest go to the base class fields.
     */
    private MainPageShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is mItems, 1 is mError.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags used to find the views are cleared once each view is held; the guideline is left
        // alone since it was mapped by id.
        this.error.setTag(null);
        this.errorDes.setTag(null);
        this.errorIcon.setTag(null);
        this.errorTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewmodel == variableId) {
            setViewmodel((ShopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable ShopViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in all three masks (0xd, 0xc, 0xe), so a new view model refreshes the
            // list, the texts and the error visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark a rebind.
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized(this) {
            // Example: mError.set(true) calls back with slot 1, setting 0x2; only the 0xe group
            // then reruns, updating the error panel.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        ShopViewModel viewmodel = mViewmodel;
        ObservableList<ShopPackage> viewmodelMItems = null;
        ObservableBoolean viewmodelError = null;
        String viewmodelErrorTitle = null;
        String viewmodelErrorDes = null;
        // Defaults used when the view model is null: no list, a hidden error panel, null texts and
        // icon 0.
        int viewmodelErrorIcon = 0;
        boolean viewmodelErrorGet = false;

        // 0xd: mItems, the view model, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) viewmodelMItems = viewmodel.mItems;
            // Re-registers slot 0 on the current list, or clears it for null, so a replaced view
            // model's old list stops triggering rebinds.
            updateRegistration(0, viewmodelMItems);
        }
        // 0xc: the view model or a full rebind; the error texts and icon are plain values.
        if ((dirtyFlags & 0xcL) != 0 && viewmodel != null) {
            // Read once, not observed: a later change to these values shows only after
            // setViewmodel or invalidateAll.
            viewmodelErrorTitle = viewmodel.getErrorTitle();
            viewmodelErrorDes = viewmodel.getErrorDes();
            viewmodelErrorIcon = viewmodel.getErrorIcon();
        }
        // 0xe: mError, the view model, or a full rebind. Missing values read as false (GONE).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) viewmodelError = viewmodel.mError;
            updateRegistration(1, viewmodelError);
            viewmodelErrorGet = viewmodelError != null && viewmodelError.get();
            this.error.setVisibility(viewmodelErrorGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDes, viewmodelErrorDes);
            // Gets 0 as the icon when there is no view model.
            com.soldeto.spartan.util.Bindings.setIcon(this.errorIcon, viewmodelErrorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, viewmodelErrorTitle);
        }
        // The title font depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.soldeto.spartan.util.Bindings.setMainFont(this.errorTitle, true);
        }
        // Runs on the mItems, view model or full rebind bits; changes to the list's content reach
        // here through slot 0 as well.
        if ((dirtyFlags & 0xdL) != 0) {
            com.soldeto.spartan.util.Bindings.setItems(this.list, viewmodelMItems);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
