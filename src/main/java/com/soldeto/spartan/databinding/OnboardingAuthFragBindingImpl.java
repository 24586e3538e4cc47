/*
 * Implements the onboarding sign-in binding. The constructor maps 20 view slots, creates five
 * click callbacks numbered 1 to 5 and marks everything dirty. Setting the listener or the view
 * model, or a change in the view model's authIsSuccess or authLoading LiveData (observed as local
 * fields 0 and 1), sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * those values and sets the visibility of the success text, progress bar and button group. On a
 * full pass it also wires click listeners, fonts and accent text. Clicks come back through
 * _internalCallbackOnClick, which dispatches by callback id to the listener.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;
import com.soldeto.spartan.generated.callback.OnClickListener;
import com.soldeto.spartan.onboarding.OnboardingAuthListener;
import com.soldeto.spartan.onboarding.OnboardingViewModel;
import com.soldeto.spartan.util.Bindings;
import com.soldeto.spartan.view_nutrition_plan.ViewNutritionPlanBinding;

public class OnboardingAuthFragBindingImpl extends OnboardingAuthFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table lists only slots 11 to 19, which no binding expression touches. The slots the
        // bindings use are not listed: 0 root, 1 ivBackground, 2 groupButtons, 3 tvTitle, 4
        // btFacebook, 5 btTwitter, 6 btGoogle, 7 btSkip, 8 tvPolicy, 9 progressAuth and 10
        // tvSuccess.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
        sViewsWithIds.put(R.id.iv_sync1, 13);
        sViewsWithIds.put(R.id.tv_sync1, 14);
        sViewsWithIds.put(R.id.iv_sync2, 15);
        sViewsWithIds.put(R.id.tv_sync2, 16);
        sViewsWithIds.put(R.id.iv_sync3, 17);
        sViewsWithIds.put(R.id.tv_sync3, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
    }
    /**
     * The callback ids are 1 Facebook, 2 Twitter, 3 Google, 4 Skip and 5 policy text.
     * _internalCallbackOnClick switches on these numbers, so any id changed here must change there
     * as well.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * tvSuccess, groupButtons and progressAuth are private because only executeBindings changes
     * them, and only their visibility.
     */
    @NonNull
    private final TextView tvSuccess;
    @NonNull
    private final Group groupButtons;
    @NonNull
    private final ProgressBar progressAuth;

    public OnboardingAuthFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OnboardingAuthFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must match the parameter order of the
        // OnboardingAuthFragBinding constructor. The slots do not follow field order: btTwitter is
        // slot 5 and btGoogle is slot 6. The 2 is the count of observed local fields.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            );
        this.btFacebook.setTag(null);
        this.btGoogle.setTag(null);
        this.btSkip.setTag(null);
        this.btTwitter.setTag(null);
        this.constRoot.setTag(null);
        this.ivBackground.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvSuccess = (TextView) bindings[10];
        this.tvSuccess.setTag(null);
        this.tvTitle.setTag(null);
        this.groupButtons = (Group) bindings[2];
        this.groupButtons.setTag(null);
        this.progressAuth = (ProgressBar) bindings[9];
        this.progressAuth.setTag(null);
        setRootTag(root);
        // The callbacks are created after all views are assigned and before invalidateAll, so the
        // first binding pass can attach them to the views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit and is included in masks 0x1b, 0x19 and 0x1a, so a full
                // pass recomputes every visibility. It is also the only bit checked before the
                // click listeners, fonts and accent texts are set, so that setup happens only
                // after invalidateAll.
                mDirtyFlags = 0x10L;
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
        if (BR.listener == variableId) {
            setListener((OnboardingAuthListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is not in any mask that executeBindings tests. A new listener changes no view; the
     * callbacks read mListener at click time instead.
     */
    public void setListener(@Nullable OnboardingAuthListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in 0x1b, 0x19 and 0x1a, so a new view model causes both LiveData objects to be
     * read again and their observation to be re-registered.
     */
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the ids passed to updateLiveDataRegistration for
        // authIsSuccess and authLoading. Returning true reports that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthIsSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthIsSuccess(MutableLiveData<Boolean> ViewModelAuthIsSuccess, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthLoading(MutableLiveData<Boolean> ViewModelAuthLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingAuthListener listener = mListener;
        MutableLiveData<Boolean> viewModelAuthIsSuccess = null;
        MutableLiveData<Boolean> viewModelAuthLoading = null;
        OnboardingViewModel viewModel = mViewModel;
        Boolean viewModelAuthLoadingGetValue = null;
        Boolean viewModelAuthIsSuccessGetValue = null;
        boolean viewModelAuthIsSuccessSafeUnbox = false;
        boolean viewModelAuthLoadingSafeUnbox = false;
        boolean viewModelAuthIsSuccessOrLoading = false;
        int viewModelAuthIsSuccessGetValueViewVISIBLEViewGONE = 0;
        int viewModelAuthLoadingGetValueViewVISIBLEViewGONE = 0;
        int viewModelAuthIsSuccessOrLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x1b covers authIsSuccess, authLoading, the view model and the all bit.
        // authIsSuccess is read on any of these because the button group depends on it, even when
        // only authLoading changed.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.authIsSuccess
                    viewModelAuthIsSuccess = viewModel.getAuthIsSuccess();
                }
                // Registration runs even when viewModelAuthIsSuccess is null, so having no view
                // model replaces whatever slot 0 observed before.
                updateLiveDataRegistration(0, viewModelAuthIsSuccess);

                if (viewModelAuthIsSuccess != null) {
                    // read viewModel.authIsSuccess.getValue()
                    viewModelAuthIsSuccessGetValue = viewModelAuthIsSuccess.getValue();
                }

                // read safeUnbox(viewModel.authIsSuccess.getValue())
                viewModelAuthIsSuccessSafeUnbox = ViewDataBinding.safeUnbox(viewModelAuthIsSuccessGetValue);
            // When authIsSuccess is false, bit 0x80 forces authLoading to be read below. For
            // example, if only bit 0x1 changed and the value is false, the 0x1a block is skipped
            // and the 0x80 block supplies authLoading for the button group.
            if(viewModelAuthIsSuccessSafeUnbox) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    // authLoading has to be read for the buttons group
                    dirtyFlags |= 0x80L;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelAuthIsSuccessSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                    // read safeUnbox(viewModel.authIsSuccess.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAuthIsSuccessGetValueViewVISIBLEViewGONE = viewModelAuthIsSuccessSafeUnbox ? View.VISIBLE : View.GONE;
            }

            // authLoading is read here only when its own bit, the view model bit or the all bit
            // changed (mask 0x1a). A change to authIsSuccess alone skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authLoading
                        viewModelAuthLoading = viewModel.getAuthLoading();
                    }
                    // Slot 1 tracks authLoading, so later changes arrive at onFieldChange with
                    // localFieldId 1.
                    updateLiveDataRegistration(1, viewModelAuthLoading);

                    if (viewModelAuthLoading != null) {
                        // read viewModel.authLoading.getValue()
                        viewModelAuthLoadingGetValue = viewModelAuthLoading.getValue();
                    }

                    // read safeUnbox(viewModel.authLoading.getValue())
                    viewModelAuthLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelAuthLoadingGetValue);
                if(viewModelAuthLoadingSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // read safeUnbox(viewModel.authLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAuthLoadingGetValueViewVISIBLEViewGONE = viewModelAuthLoadingSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // When both this block and the 0x1a block run, authLoading is fetched and registered twice
        // with the same result.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authLoading
                    viewModelAuthLoading = viewModel.getAuthLoading();
                }
                updateLiveDataRegistration(1, viewModelAuthLoading);

                if (viewModelAuthLoading != null) {
                    // read viewModel.authLoading.getValue()
                    viewModelAuthLoadingGetValue = viewModelAuthLoading.getValue();
                }

                // read safeUnbox(viewModel.authLoading.getValue())
                viewModelAuthLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelAuthLoadingGetValue);
            // The branch bits are repeated only when progressAuth will also be updated in this
            // pass.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelAuthLoadingSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read safeUnbox(viewModel.authIsSuccess.getValue()) || safeUnbox(viewModel.authLoading.getValue())
                viewModelAuthIsSuccessOrLoading = viewModelAuthIsSuccessSafeUnbox ? true : viewModelAuthLoadingSafeUnbox;
            if(viewModelAuthIsSuccessOrLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

                // read (authIsSuccess || authLoading) ? View.GONE : View.VISIBLE
                viewModelAuthIsSuccessOrLoadingViewGONEViewVISIBLE = viewModelAuthIsSuccessOrLoading ? View.GONE : View.VISIBLE;
        }
        // This runs only on a full invalidation, because none of the setters or LiveData callbacks
        // set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btFacebook.setOnClickListener(mCallback1);
            this.btGoogle.setOnClickListener(mCallback3);
            this.btSkip.setOnClickListener(mCallback4);
            this.btTwitter.setOnClickListener(mCallback2);
            // ivBackground receives an asset path through Bindings.setAppFont, while tvSuccess and
            // tvTitle receive true through another overload of the same name.
            Bindings.setAppFont(this.ivBackground, "onboarding/auth.jpg");
            // The policy and success strings are read from resources and passed through
            // ViewNutritionPlanBinding.setAccentTags before they are shown.
            ViewNutritionPlanBinding.setAccentTags(this.tvPolicy, this.tvPolicy.getResources().getString(R.string.onboardingAuth_policy));
            ViewNutritionPlanBinding.setAccentTags(this.tvSuccess, this.tvSuccess.getResources().getString(R.string.onboardingAuth_success));
            Bindings.setAppFont(this.tvSuccess, true);
            this.tvPolicy.setOnClickListener(mCallback5);
            Bindings.setAppFont(this.tvTitle, true);
        }
        // Each view updates only on its own inputs: tvSuccess depends on authIsSuccess (0x19),
        // progressAuth on authLoading (0x1a), and groupButtons on both (0x1b). A change to
        // authLoading alone therefore leaves tvSuccess untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvSuccess.setVisibility(viewModelAuthIsSuccessGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressAuth.setVisibility(viewModelAuthLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.groupButtons.setVisibility(viewModelAuthIsSuccessOrLoadingViewGONEViewVISIBLE);
        }
    }
    /**
     * mListener is read when the click happens, so a listener set after binding takes effect
     * without a rebind. With a null listener, or an id outside 1 to 5, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        OnboardingAuthListener listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        switch(sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {

                    listener.onFacebookClick();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {

                    listener.onTwitterClick();
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {

                    listener.onGoogleClick();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {

                    listener.onSkipClick();
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {

                    listener.onPolicyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authIsSuccess
        flag 1 (0x2L): viewModel.authLoading
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
