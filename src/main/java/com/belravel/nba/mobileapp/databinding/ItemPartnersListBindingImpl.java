/*
 * Binds a partner offer to a list item layout: setOffer stores the offer, marks it dirty and
 * schedules a rebind, and executeBindings later copies the offer's title and subtitle into two
 * text views. A long bit mask, mDirtyFlags, guarded by the instance lock, records what changed
 * between passes; executeBindings takes and clears it in one step and touches the views only when
 * bit 0x1 (offer) or 0x2 (full invalidation) is set. The constructor maps the view tree once,
 * clears view tags and calls invalidateAll so the first pass always runs.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

public class ItemPartnersListBindingImpl extends ItemPartnersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are placed at fixed indices 3 to 5 of the bindings array; the root
        // sits at 0, and indices 1 and 2 are not listed here, as the casts in the private
        // constructor expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partner_logo, 3);
        sViewsWithIds.put(R.id.partner_offer_expiration, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPartnersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 through 5 used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPartnersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that index of the mapped array, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[1]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the two bound text views before setRootTag runs.
        this.mboundView0.setTag(null);
        this.partnerDiscount.setTag(null);
        this.partnerName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every dependent view dirty, even before any offer is set,
        // in which case both texts are set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; any other id leaves state unchanged and
        // returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setOffer((com.belravel.nba.mobile.partners.data.PartnerOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.belravel.nba.mobile.partners.data.PartnerOffer Offer) {
        // The offer field is written outside the lock; only the dirty mask is synchronized.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable accepts, then asks for a rebind that will
        // see bit 0x1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: changes made after this point set fresh bits and
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belravel.nba.mobile.partners.data.PartnerOffer offer = mOffer;
        java.lang.String offerTitle = null;
        java.lang.String offerSubtitle = null;

        // Example: setOffer after construction leaves the mask at 0x3; 0x3 & 0x3 is nonzero, so
        // the title and subtitle are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null offer leaves both strings null, and null is then passed to both setText
                // calls.
                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Subtitle goes to partnerDiscount and title to partnerName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerDiscount, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerName, offerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
