/*
 * Fills a fragment_recover_item row from a MediaWarp. It maps the five views of the inflated
 * layout, then on each rebind reads the title, size, path and selected state and pushes them into
 * two text views, an image loader and a selection icon. Pending work is tracked in the long
 * mDirtyFlags under synchronized(this). setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits, then updates only the views those bits
 * cover. The root shadow is applied only on a full invalidation, never on a plain viewModel
 * change.
 */
package com.altetec.sjhf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.altetec.sjhf.BR;
import com.altetec.sjhf.R;

import adapter.ViewBindingAdapters;

import transform.ViewTransformHelper;

/**
 * Tracks no observable fields, so only an explicit setViewModel or invalidateAll leads to a
 * rebind.
 */
public class FragmentRecoverItemBindingImpl extends FragmentRecoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivSelect;

    public FragmentRecoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views indexed 0 to 4. Index 0 is the root
        // ConstraintLayout and 2 is ivSelect, while 1, 4 and 3 become rvList, tvSize and tvTitle
        // through the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, in line with onFieldChange ignoring every field change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.rvList.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        // Each mapped view's tag is reset to null first, then setRootTag ties this binding to
        // root.
        setRootTag(root);
        // Field initialisers run after the super call, so mDirtyFlags holds all ones at this
        // point. invalidateAll replaces that with 0x2, which still matches the 0x3 checks in
        // executeBindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. Because 0x2 also
                // falls inside the 0x3 mask, the viewModel-driven views still refresh along with
                // the shadow.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setViewModel or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and leaves state
        // unchanged. A non-null object that is not a MediaWarp makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.altetec.sjhf.data.bean.MediaWarp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.altetec.sjhf.data.bean.MediaWarp ViewModel) {
        // Stores the value before marking it dirty, so the next executeBindings reads it. Null is
        // accepted: the next rebind then passes null text and path values and shows the unselected
        // icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass refreshes the data views but skips the shadow,
            // whose check is 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // leaves fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all values below come from the same MediaWarp instance.
        com.altetec.sjhf.data.bean.MediaWarp viewModel = mViewModel;
        java.lang.String viewModelTitleEx = null;
        java.lang.String viewModelSizeEx = null;
        java.lang.String viewModelPathEx = null;
        android.graphics.drawable.Drawable viewModelSelectedDrawable = null;
        boolean viewModelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel the locals keep their defaults: null strings and selected
                // false.
                if (viewModel != null) {
                    // read viewModel.titleEx
                    viewModelTitleEx = viewModel.getTitleEx();
                    // read viewModel.sizeEx
                    viewModelSizeEx = viewModel.getSizeEx();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.pathEx
                    viewModelPathEx = viewModel.getPathEx();
                }
            // These bits go only into the local copy, marking which drawable branch applies;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // selection indicator drawable, chosen by viewModel.selected
                viewModelSelectedDrawable = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.recover_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.recover_item_unselected);
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 applies the 4.0 shadow to
        // the root. After only setViewModel it is 0x1, and 0x1 & 0x2 is 0, so the shadow is left
        // as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewTransformHelper.applyShadow((float) 4.0f, this.mboundView0);
        }
        // Either bit gives a non-zero result against the 0x3 mask, 0x1 from setViewModel or 0x2
        // from invalidateAll, so the icon, image and both texts always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSelect.setImageDrawable(viewModelSelectedDrawable);
            ViewBindingAdapters.loadImage(this.rvList, viewModelPathEx, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, viewModelSizeEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleEx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings, set by invalidateAll
        flag 2 (0x4L): viewModel.selected is false
        flag 3 (0x8L): viewModel.selected is true
    flag mapping end*/
}
