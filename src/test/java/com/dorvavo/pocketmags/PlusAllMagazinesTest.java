/*
 * Sorts the Plus all-magazines list A to Z and then filters it to Hobbies, each time through the
 * popup its button opens, and reads the list back as the screen's text after each choice. The
 * filter keeps the A to Z order, so the two remaining titles are still alphabetical.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Pocketmags Plus: the all-magazines list, sorted and filtered by its popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlusAllMagazinesTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void popupSortsAndFiltersAllMagazines() throws Exception {
        Activity home = Pm.launch("pm-plus-all-magazines");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Pm.tab(home, R.id.nav_plus);
        // Classic Cars marks that the list has loaded before the buttons are used.
        Pm.textWith(home, "Classic Cars");

        choose(home, R.id.button_plus_all_magazines_sort, "A to Z");
        String text = Screen.text(home);
        assertTrue(text, text.contains("Sort\nBirdwatch\nClassic Cars\nCycling Today\nGarden Life\nHome Cooking\n"
                + "Knitting Circle\nModel Railway Monthly\nPhoto Pro\nTactical Outdoors\n"));

        choose(home, R.id.button_plus_all_magazines_filter, "Hobbies");
        text = Screen.text(home);
        // Only the hobby titles remain, still in A to Z order.
        assertTrue(text, text.contains("Sort\nModel Railway Monthly\nTactical Outdoors\n"));
    }

    /** Opens the popup of the button and taps one of its choices. */
    private static void choose(Activity home, int button, String choice) throws InterruptedException {
        home.findViewById(button).performClick();
        Screen.settle();
        // The popup is not among the activity's views, so it is taken as the application shadow's
        // latest popup.
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        // The choice is found by its shown text in the popup's content and clicked directly.
        Pm.find(popup.getContentView(), choice).performClick();
        Screen.settle();
    }
}
