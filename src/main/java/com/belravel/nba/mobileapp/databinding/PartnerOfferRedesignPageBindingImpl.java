/*
 * Pushes the fields of a PartnerOffer into the partner offer page's views and keeps them in step
 * when the offer changes. setOffer, or setVariable with the matching id, stores the offer, marks
 * bit 0x1 of mDirtyFlags and asks for a rebind. invalidateAll marks bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock. If either bit is set, it
 * reads each offer field once and writes text, images and visibility to the views in one pass.
 * mDirtyFlags is the state shared between the setters and the binding pass, and after construction
 * each read and write of it happens inside synchronized(this).
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public class PartnerOfferRedesignPageBindingImpl extends PartnerOfferRedesignPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of three views that carry no binding expression to fixed slots 9 to 11 of
        // the array mapBindings fills; these indexes must agree with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_offer_expiration, 9);
        sViewsWithIds.put(R.id.partner_offer_text_code_container, 10);
        sViewsWithIds.put(R.id.partner_offer_button_container, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerOfferRedesignPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PartnerOfferRedesignPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can always return false; each cast picks the slot that belongs to the
        // matching superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[5]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[8]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the eight views that executeBindings writes, so these
        // views carry no tag after binding.
        this.mboundView0.setTag(null);
        this.partnerOfferCode.setTag(null);
        this.partnerOfferDetails.setTag(null);
        this.partnerOfferShare.setTag(null);
        this.partnerOfferTerms.setTag(null);
        this.partnerOfferTextCode.setTag(null);
        this.partnerOfferTitle.setTag(null);
        this.partnerPromoImage.setTag(null);
        this.sponsorAdText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so with no offer set yet the texts start empty and the
        // promo image and share view start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; both bits pass the 0x3
                // test in executeBindings, so the full rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so the binding reports pending work until its
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same property id setOffer reports through notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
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
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 hear of the change at once, while the views update only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(3);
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
            // Copying and zeroing under the lock means a setOffer that lands mid-pass sets a fresh
            // bit and gets its own later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OfferTerms = null;
        java.lang.String OfferTextCode = null;
        com.belravel.nba.mobile.partners.data.PartnerOffer Offer = mOffer;
        int OfferShareableVisibility = 0;
        int OfferThumbUrlEmptyVisibilityAccessOfferT = 0;
        java.lang.String OfferCodeImageUrl = null;
        boolean OfferShareable = false;
        boolean OfferThumbUrlEmpty = false;
        java.lang.String OfferThumbUrl = null;
        java.lang.String OfferDescription = null;
        java.lang.String OfferSponsor = null;
        java.lang.String OfferTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null offer leaves every string null and shareable false, which clears all
                // texts and hides both the share view and the promo image.
                if (Offer != null) {
                    // read Offer.thumbUrl
                    OfferThumbUrl = Offer.getThumbUrl();
                    // read Offer.terms
                    OfferTerms = Offer.getTerms();
                    // read Offer.title
                    OfferTitle = Offer.getTitle();
                    // read Offer.description
                    OfferDescription = Offer.getDescription();
                    // read Offer.shareable
                    OfferShareable = Offer.isShareable();
                    // read Offer.sponsor
                    OfferSponsor = Offer.getSponsor();
                    // read Offer.textCode
                    OfferTextCode = Offer.getTextCode();
                    // read Offer.codeImageUrl
                    OfferCodeImageUrl = Offer.getCodeImageUrl();
                }


                // read Offer.thumbUrl != null
                OfferThumbUrlEmpty = (OfferThumbUrl) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(OfferShareable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(OfferThumbUrlEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Offer.shareable ? View.VISIBLE : View.GONE
                OfferShareableVisibility = ((OfferShareable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (Offer.thumbUrl != null) ? View.VISIBLE : View.GONE
            OfferThumbUrlEmptyVisibilityAccessOfferT = ((OfferThumbUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is rewritten on each pass where bit 0x1 or 0x2 was set, even if the offer's
        // values are unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belravel.nba.mobile.util.CustomBindingAdapter.loadImage(this.partnerOfferCode, OfferCodeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerOfferDetails, OfferDescription);
            this.partnerOfferShare.setVisibility(OfferShareableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerOfferTerms, OfferTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerOfferTextCode, OfferTextCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerOfferTitle, OfferTitle);
            // Visibility is set before the image load, so a null thumbUrl hides the view and
            // loadImage is still called with null.
            this.partnerPromoImage.setVisibility(OfferThumbUrlEmptyVisibilityAccessOfferT);
            com.belravel.nba.mobile.util.CustomBindingAdapter.loadImage(this.partnerPromoImage, OfferThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorAdText, OfferSponsor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Offer
        flag 1 (0x2L): null
        flag 2 (0x4L): Offer.thumbUrl == null, View.GONE
        flag 3 (0x8L): Offer.thumbUrl != null, View.VISIBLE
        flag 4 (0x10L): Offer.shareable false, View.GONE
        flag 5 (0x20L): Offer.shareable true, View.VISIBLE
    flag mapping end*/
}
