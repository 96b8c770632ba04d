package com.dorvavo.pocketmags;

import android.app.Activity;
import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScratchPm {
    @Test
    public void start() throws Exception {
        Activity a = Pm.launch();
        Pm.logIn(a, "plus@mail.example", "plus-reader");

        System.out.println("NEXT " + shadowOf(a).peekNextStartedActivity());
        Pm.tab(a, R.id.nav_plus);
        System.out.print("---PLUS\n" + Screen.text(a));
        Pm.tap(a, "Home Cooking");
        System.out.print("---PLUSTITLE\n" + Screen.text(a));
        Pm.tap(a, "June 2024");
        System.out.print("---ISSUE\n" + Screen.text(a));
        android.content.Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) System.out.println("STARTED " + i + " " + i.getExtras());
        while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("APPSTARTED " + i);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
