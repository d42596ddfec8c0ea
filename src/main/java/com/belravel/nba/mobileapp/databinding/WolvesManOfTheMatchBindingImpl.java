/*
 * Supplies the concrete binding for a layout with no variables and no bound expressions, so its
 * only job is to hand the superclass fourteen mapped views. The static table gives each id a slot
 * in the array that mapBindings fills. The private constructor casts those slots into the
 * superclass arguments and keeps slot 0 as the root. The dirty-flag methods then run a rebind
 * cycle that does nothing beyond clearing the flag.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public class WolvesManOfTheMatchBindingImpl extends WolvesManOfTheMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 belong to view ids, and mapBindings places each view found at its slot.
        // Slot 0 is read back as rootLayout.
        sViewsWithIds.put(R.id.man_of_the_match_live_card_view, 1);
        sViewsWithIds.put(R.id.man_of_the_match_final_view, 2);
        sViewsWithIds.put(R.id.man_of_the_match_final_icon_view, 3);
        sViewsWithIds.put(R.id.man_of_the_match_icon, 4);
        sViewsWithIds.put(R.id.man_of_the_match_player_no, 5);
        sViewsWithIds.put(R.id.man_of_the_match_final_player_view, 6);
        sViewsWithIds.put(R.id.man_of_the_match_player_name, 7);
        sViewsWithIds.put(R.id.man_of_the_match_separator, 8);
        sViewsWithIds.put(R.id.man_of_the_match_votes_view, 9);
        sViewsWithIds.put(R.id.man_of_the_match_votes_label, 10);
        sViewsWithIds.put(R.id.man_of_the_match_votes_value, 11);
        sViewsWithIds.put(R.id.man_of_the_match_label, 12);
        sViewsWithIds.put(R.id.man_of_the_match_results_label, 13);
        sViewsWithIds.put(R.id.man_of_the_match_see_more_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WolvesManOfTheMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WolvesManOfTheMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        // Argument order follows the superclass parameters, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[7]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[5]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[10]
            , (com.belravel.common.android.ui.fonts.AutoResizeFontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a rebind request from another
        // thread cannot interleave with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because the constructor leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and ignores the value; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
