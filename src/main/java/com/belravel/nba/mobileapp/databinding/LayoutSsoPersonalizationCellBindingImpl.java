/*
 * Binds an account Item to a personalization cell: setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later loads the item's image and selected overlay into
 * two image views and its title into a text view. The title view is hidden when the title is
 * empty. mDirtyFlags, read and written under the instance lock, collects changes between passes;
 * executeBindings snapshots and clears it and updates the views only when bit 0x1 (item) or 0x2
 * (full invalidation) is set. The constructor maps the tree and calls invalidateAll so the first
 * pass always runs.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSsoPersonalizationCellBindingImpl extends LayoutSsoPersonalizationCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-to-index table is supplied; the constructor still expects views at indices 0
        // through 3 of the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSsoPersonalizationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one slot for each index 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSsoPersonalizationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalizationIcon.setTag(null);
        this.personalizationIconOverlay.setTag(null);
        this.personalizationTitle.setTag(null);
        setRootTag(root);
        // Marks the binding for a first pass before any item is set; with a null item all three
        // strings stay null and the title is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the bit that makes executeBindings update all four
                // views whatever the state of bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 2 is the only id accepted; other ids return false without touching state, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            setItem((com.belravel.nba.mobile.accounts.data.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belravel.nba.mobile.accounts.data.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable before requesting the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock means a setItem that lands during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemSelectedOverlay = null;
        java.lang.String itemTitle = null;
        int itemTitleIsEmptyViewGONEViewVISIBLE = 0;
        com.belravel.nba.mobile.accounts.data.Item item = mItem;

        // Example: after the constructor (0x2) and one setItem (|= 0x1) the snapshot is 0x3, so
        // the item is read; a snapshot of 0 skips both blocks and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title, image and overlay all remain null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.selectedOverlay
                    itemSelectedOverlay = item.getSelectedOverlay();
                }


                // read TextUtils.isEmpty(item.title)
                boolean itemTitleIsEmpty = android.text.TextUtils.isEmpty(itemTitle);
            // TextUtils.isEmpty is true for both null and a zero-length title; the branch taken is
            // recorded in the local copy of the mask, 0x8 for empty and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                itemTitleIsEmptyViewGONEViewVISIBLE = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view receives one of the item's strings, image or selected overlay,
            // either of which may be null.
            com.belravel.nba.mobile.util.CustomBindingAdapter.loadImage(this.personalizationIcon, itemImage);
            com.belravel.nba.mobile.util.CustomBindingAdapter.loadImage(this.personalizationIconOverlay, itemSelectedOverlay);
            // Visibility and text both come from the same snapshot of the title, so a hidden view
            // never gets a stale non-empty title.
            this.personalizationTitle.setVisibility(itemTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalizationTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
