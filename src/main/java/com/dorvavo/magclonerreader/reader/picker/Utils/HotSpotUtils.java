/*
 * Controls when hotspot picker views inside a page FrameLayout are shown or hidden, and their
 * drawing order. The two public entry points first raise activator buttons. They then fade hotspot
 * views in or out according to each picker's state, and finally raise close buttons so those end
 * up above everything else. Showing a hotspot also raises it and its linked activator. Hiding
 * fades it out and pauses it, and the fade-out end callback reads the picker state again before
 * making it invisible. Views that implement iHotSpot or iPickerLoader receive show/hide or
 * start/pause calls.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;

import java.util.ArrayList;

public class HotSpotUtils {


    /**
     * Hide all hotspots on the current view
     * @param pageArea
     * @param pickerViews
     */
    public static void hideAllHotSports(FrameLayout pageArea,
                                        ArrayList<PickerView> pickerViews) {
        // Activators are raised before hiding, and close buttons are raised afterwards, so the
        // close buttons end up on top.
        moveHotSpotsToTop(pageArea);
        for (PickerView v : pickerViews) {
            if (v.picker.isHotSpot()) {
                // Only pickers flagged as hotspots that already have a view are touched.
                if (v.view != null) hideHotSpot(v);
            }
        }
        moveCloseHotSpotsToTop(pageArea);
    }


    /**
     * Refresh the hotsport states
     * @param pageArea
     * @param pickerViews
     */
    public static void refreshHotSpots(FrameLayout pageArea, ArrayList<PickerView> pickerViews)
    {
        moveHotSpotsToTop(pageArea);
        moveCloseHotSpotsToTop(pageArea);

        for (final PickerView v : pickerViews) {
            if (v.picker.isHotSpot()) {
                if (v.view != null) {
                    if (v.picker.isHotSpotVisible())
                        showHotSpot(pageArea, v); //Should be visible

                    else
                        hideHotSpot(v); //should be hidden
                }
            }
        }
        // showHotSpot may bring a hotspot and its activator above the close buttons, so they are
        // raised once more as the last step.
        moveCloseHotSpotsToTop(pageArea);
    }

    private static void hideHotSpot(final PickerView pickerView) {
        // Views that are already invisible are skipped, so repeated calls do not restart the fade
        // or pause the loader again.
        if (pickerView.view.getVisibility() != View.INVISIBLE) {
            HotSpotAnimation.startFadeOut(pickerView.view, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //shown again while fading out, so keep it visible and running
                    if (pickerView.picker.isHotSpotVisible()) {
                        HotSpotAnimation.startFadeIn(pickerView.view);
                        if (pickerView.view instanceof iPickerLoader)
                            ((iPickerLoader)pickerView.view).startPicker();
                        return;
                    }
                    // INVISIBLE keeps the view's layout space while stopping it from drawing.
                    pickerView.view.setVisibility(View.INVISIBLE);
                    //call the interface method, if present
                    try {
                        // For a view that does not implement iHotSpot, the cast throws and the
                        // empty catch swallows it, so the callback is optional.
                        iHotSpot hotSpotView = (iHotSpot) pickerView.view;
                        if (hotSpotView != null) hotSpotView.onHotSpotHide();
                    } catch (Exception ex) {}
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The loader is paused as soon as the fade starts, not when it ends.
            if (pickerView.view instanceof iPickerLoader)
                ((iPickerLoader)pickerView.view).pausePicker();
        }

    }

    private static void showHotSpot(FrameLayout pageArea, final PickerView pickerView)
    {
        // Acts only on a change from INVISIBLE or GONE, so start and onHotSpotShown fire once for
        // each transition.
        if (pickerView.view.getVisibility() != View.VISIBLE) {
            pickerView.view.setVisibility(View.VISIBLE);
            HotSpotAnimation.startFadeIn(pickerView.view);
            bringPickerToFront(pageArea, pickerView);
            if (pickerView.view instanceof iPickerLoader)
                ((iPickerLoader)pickerView.view).startPicker();

            //call the interface method, if present
            try {
                iHotSpot hotSpotView = (iHotSpot) pickerView.view;
                if (hotSpotView != null) hotSpotView.onHotSpotShown();
            } catch (Exception ex) {}
        }
    }


    private static void bringPickerToFront(FrameLayout pageArea, PickerView pickerView)
    {
        //Bring hotsport view to the front, along with its close button
        pickerView.view.bringToFront();
        // The parent is invalidated and relaid out so the new child order is drawn.
        pageArea.invalidate();
        pageArea.requestLayout();

        for (int i = 0; i < pageArea.getChildCount(); i++) {
            View targetView = pageArea.getChildAt(i);
            if(targetView instanceof PickerButton) {
                Picker tempPick = ((PickerButton)targetView).getPicker();
                // An activator is linked to a hotspot when its element id equals the hotspot
                // picker's id, and only the first match is raised.
                if (tempPick.getType().IsHotSpotActivator() && tempPick.getPickerElementId() == pickerView.picker.getId()) {
                    targetView.bringToFront();
                    pageArea.invalidate();
                    pageArea.requestLayout();
                    break; //exit the for loop now we're done
                }
            }
        }

    }

    /**
     * Hover over all the other views
     * @param pageArea
     */
    public static void moveHotSpotsToTop(FrameLayout pageArea) {
        // bringToFront moves a child to the end of the parent's child list, which gives it the
        // highest drawing order.
        for (int i = 0; i < pageArea.getChildCount(); i++) {
            View targetView = pageArea.getChildAt(i);
            if(targetView instanceof PickerButton)
            {
                if(((PickerButton)targetView).getPicker().getType().IsHotSpotActivator()) {
                    targetView.bringToFront();
                    targetView.invalidate();
                }
            }
        }

        pageArea.invalidate();
        pageArea.requestLayout();
    }

    private static void moveCloseHotSpotsToTop(FrameLayout pageArea) {
        for (int i = 0; i < pageArea.getChildCount(); i++) {
            View targetView = pageArea.getChildAt(i);
            if(targetView instanceof PickerButton)
            {
               // Same pass as moveHotSpotsToTop, but it selects close-button pickers instead of
               // activators.
               if(((PickerButton)targetView).getPicker().getType().isCloseButton()) {
                    targetView.bringToFront();
                    targetView.invalidate();
                }
            }
        }

        pageArea.invalidate();
        pageArea.requestLayout();
    }
}
