/*
 * Abstract FrameLayout base for homepage cards that holds at most one CardListener; subclasses
 * call hide() to tell that listener the card was dismissed.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PmHomepageCardBase extends FrameLayout {


    protected CardListener mCallback;

    public PmHomepageCardBase(Context context) {
        super(context);
    }

    public void setListener(CardListener callback){
        mCallback = callback;
    }

    /**
     * Does nothing when no listener has been set.
     */
    protected void hide(){
        if(mCallback != null){
            mCallback.onHide();
        }
    }

    public interface CardListener{
        void onPositive();
        void onHide();
    }
}
