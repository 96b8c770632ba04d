/*
 * Toolbar that inflates a menu as usual and then sets every item whose MenuItemImpl requests an
 * action button to SHOW_AS_ACTION_ALWAYS.
 */
package com.dorvavo.epubreader.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

public class SplitToolbar extends Toolbar
{
    public SplitToolbar(Context context) {
        super(context);
    }

    public SplitToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateMenu(@MenuRes int resId) {
        super.inflateMenu(resId);
        // The size is read once after inflation; the loop changes only show-as-action flags, never
        // the item count, so the cached size stays valid. The cast assumes every item is a
        // MenuItemImpl.
        int lenght = getMenu().size();
        for (int i = 0; i < lenght; i++) {
            MenuItem item = getMenu().getItem(i);
            if (((MenuItemImpl) item).requestsActionButton()) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }
}
