/*
 * Makes a CoordinatorLayout act as both a nested-scrolling parent and a nested-scrolling child, so
 * scroll and fling events from a scrolling descendant reach its own behaviors through the
 * superclass and are then passed up to an enclosing nested-scrolling parent. Each onNested*
 * callback calls the superclass first and then the matching dispatch method. The onStart and
 * onStop callbacks open and close the upward session with startNestedScroll and stopNestedScroll.
 * All child-side calls go through one NestedScrollingChildHelper, which holds the link to the
 * outer parent.
 */
package com.belralin.icutils.utils.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * Holds the link to the enclosing nested-scrolling parent between startNestedScroll and
     * stopNestedScroll, and every child-side override below forwards to it.
     */
    private NestedScrollingChildHelper nestedScrollingHelper;

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The helper must exist before setNestedScrollingEnabled runs, because that override calls
        // straight into the helper and would fail on a null field.
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // The outer session is closed only after the behaviors have handled the stop.
        stopNestedScroll();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Two zeroed rows keep what the behaviors consume (row 0) apart from what the outer parent
        // consumes (row 1), so neither call overwrites the other's result.
        final int[][] consumedRows = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, consumedRows[0], type);
        // The outer parent is offered the full dx and dy, not only what the behaviors left, and no
        // window offset is tracked.
        dispatchNestedPreScroll(dx, dy, consumedRows[1], null);
        // The caller gets the sum of both rows: if behaviors take dy 10 of 30 and the parent takes
        // 15, consumed[1] becomes 25.
        consumed[0] = consumedRows[0][0] + consumedRows[1][0];
        consumed[1] = consumedRows[0][1] + consumedRows[1][1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // After the behaviors react, the amounts the descendant consumed and left over are
        // reported to the outer parent.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);

    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean behaviorsAccepted = super.onStartNestedScroll(child, target, axes, type);
        // Both calls run before the OR, so the outer session starts even when the behaviors
        // accept, and the descendant's scroll is accepted if either side wants it.
        boolean parentAccepted = startNestedScroll(axes);
        return behaviorsAccepted || parentAccepted;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        boolean behaviorsResult = super.onNestedFling(target, velocityX, velocityY, consumed);
        // dispatchNestedFling sits left of ||, so the outer parent always sees the fling, and the
        // result is true if either side consumed it.
        return dispatchNestedFling(velocityX, velocityY, consumed) || behaviorsResult;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        boolean behaviorsResult = super.onNestedPreFling(target, velocityX, velocityY);
        return dispatchNestedPreFling(velocityX, velocityY) || behaviorsResult;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // This is the same split-and-sum as the typed variant above, for the older callback that
        // carries no touch type.
        final int[][] consumedRows = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, consumedRows[0]);
        dispatchNestedPreScroll(dx, dy, consumedRows[1], null);
        consumed[0] = consumedRows[0][0] + consumedRows[1][0];
        consumed[1] = consumedRows[0][1] + consumedRows[1][1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        boolean behaviorsAccepted = super.onStartNestedScroll(child, target, axes);
        // startNestedScroll is evaluated first, so the outer session begins whatever the behaviors
        // answered.
        return startNestedScroll(axes) || behaviorsAccepted;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
        stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }
}
