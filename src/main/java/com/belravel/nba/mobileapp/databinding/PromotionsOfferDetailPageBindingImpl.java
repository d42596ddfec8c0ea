/*
 * Pushes a Promotion's description, sponsor and thumbnail into the promotion offer detail page and
 * refreshes them when the promotion changes. setPromotion stores the value, sets bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the object's lock before writing the three views it drives. Other views on the page, such as the
 * title, share icon and terms, are only located by id and are never written here.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public class PromotionsOfferDetailPageBindingImpl extends PromotionsOfferDetailPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views with ids but no expressions go to slots 4 to 12; slots 1 to 3 hold the three
        // views executeBindings writes, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotion_offer_title, 4);
        sViewsWithIds.put(R.id.promotion_offer_share, 5);
        sViewsWithIds.put(R.id.promotion_offer_expiration, 6);
        sViewsWithIds.put(R.id.promotions_offer_text_code_container, 7);
        sViewsWithIds.put(R.id.promotions_offer_text_code, 8);
        sViewsWithIds.put(R.id.promotion_offer_code, 9);
        sViewsWithIds.put(R.id.promotion_offer_image, 10);
        sViewsWithIds.put(R.id.promotion_offer_terms, 11);
        sViewsWithIds.put(R.id.promotion_offer_button_container, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PromotionsOfferDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PromotionsOfferDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[3]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[11]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.belravel.common.android.ui.fonts.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three views that receive values have their tags cleared.
        this.promotionOfferDetails.setTag(null);
        this.promotionPromoImage.setTag(null);
        this.sponsorAdText.setTag(null);
        setRootTag(root);
        // Runs a first pass, so before any promotion is set the details and sponsor texts are
        // empty and the promo image is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; either 0x1 or 0x2 passes the 0x3 test, so a
                // pending promotion change is still applied.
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
        // 7 is the property id setPromotion reports through notifyPropertyChanged; other ids
        // return false and leave the binding unchanged.
        if (7 == variableId) {
            setPromotion((com.belravel.nba.mobile.promotions.model.promotion.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.belravel.nba.mobile.promotions.model.promotion.Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setPromotion during this pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String PromotionDescription = null;
        boolean PromotionThumbUrlEmpty = false;
        java.lang.String PromotionSponsor = null;
        int PromotionThumbUrlEmptyVisibilityAccessPromotio = 0;
        com.belravel.nba.mobile.promotions.model.promotion.Promotion Promotion = mPromotion;
        java.lang.String PromotionThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves all three values null, which empties both texts and
                // hides the promo image.
                if (Promotion != null) {
                    // read Promotion.description
                    PromotionDescription = Promotion.getDescription();
                    // read Promotion.sponsor
                    PromotionSponsor = Promotion.getSponsor();
                    // read Promotion.thumbUrl
                    PromotionThumbUrl = Promotion.getThumbUrl();
                }


                // read Promotion.thumbUrl != null
                PromotionThumbUrlEmpty = (PromotionThumbUrl) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(PromotionThumbUrlEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (Promotion.thumbUrl != null) ? View.VISIBLE : View.GONE
                PromotionThumbUrlEmptyVisibilityAccessPromotio = ((PromotionThumbUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionOfferDetails, PromotionDescription);
            this.promotionPromoImage.setVisibility(PromotionThumbUrlEmptyVisibilityAccessPromotio);
            // The image is loaded even right after being hidden, in which case loadImage receives
            // null.
            com.belravel.nba.mobile.util.CustomBindingAdapter.loadImage(this.promotionPromoImage, PromotionThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorAdText, PromotionSponsor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Promotion
        flag 1 (0x2L): null
        flag 2 (0x4L): Promotion.thumbUrl == null, View.GONE
        flag 3 (0x8L): Promotion.thumbUrl != null, View.VISIBLE
    flag mapping end*/
}
