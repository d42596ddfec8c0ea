/*
 * Shows a PlayerData value on a card with the player's picture, last name and number, recording
 * pending work in a bit mask. setVariable or setPlayerData stores the player, sets bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes and
 * clears the mask under the object lock, reads the card fields with null checks, and writes them
 * into the image and text views. The views come from a five-slot array filled by mapBindings; the
 * static table maps only stats_container to a slot by id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.util.CustomBindingAdapter;
import com.belravel.nba.mobileapp.R;

public class LfpFavoritePlayerBindingImpl extends LfpFavoritePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 4 receives the view with id stats_container, which the constructor passes up as the
        // LinearLayout argument.
        sViewsWithIds.put(R.id.stats_container, 4);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LfpFavoritePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the CardView root, 1 and 2 the name and number texts, 3 the
        // image, and 4 the stats container, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LfpFavoritePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoResizeFontTextView) bindings[1]
            , (AutoResizeFontTextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Tags are cleared once each view is held in a field, and setRootTag then marks the root
        // so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.playerName.setTag(null);
        this.playerNumber.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules a first pass, so the views are written once even
        // before any player is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1 with just this bit.
                // executeBindings tests the mask 0x3, so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or from invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not taken.
        if (6 == variableId) {
            setPlayerData((PlayerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerData(@Nullable PlayerData PlayerData) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new player. Null is accepted and goes through the null checks in executeBindings.
        this.mPlayerData = PlayerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a PlayerData object never marks
        // this binding dirty; only calling the setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerImageUrl = null;
        java.lang.String playerLastName = null;
        PlayerCard playerDataPlayerCard = null;
        java.lang.String playerNumberDataPlayerCardNumber = null;
        PlayerData playerData = mPlayerData;
        java.lang.String playerDataPlayerCardNumberString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (playerData != null) {
                    // read playerData.player_card
                    playerDataPlayerCard = playerData.player_card;
                }


                // If playerData or its player_card is null, all three values stay null. The number
                // string is still built below, so it becomes "#null", while a card number of 23
                // gives "#23".
                if (playerDataPlayerCard != null) {
                    // read playerData.player_card.number
                    playerNumberDataPlayerCardNumber = playerDataPlayerCard.number;
                    // read playerData.player_card.image_url
                    playerImageUrl = playerDataPlayerCard.image_url;
                    // read playerData.player_card.lastName
                    playerLastName = playerDataPlayerCard.lastName;
                }


                // read ("#") + (playerData.player_card.number)
                playerDataPlayerCardNumberString = ("#") + (playerNumberDataPlayerCardNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, possibly null, goes through the app's own loadImage adapter; both
            // texts go through the standard TextViewBindingAdapter.
            CustomBindingAdapter.loadImage(this.mboundView3, playerImageUrl);
            TextViewBindingAdapter.setText(this.playerName, playerLastName);
            TextViewBindingAdapter.setText(this.playerNumber, playerDataPlayerCardNumberString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerData
        flag 1 (0x2L): null
    flag mapping end*/
}
