/*
 * Robolectric test of the consent screens shown at start. It launches the app, logs in through
 * AccountTest.logIn, then launches again with the same argument and follows the started intents.
 * UpdatedTermsActivity is built from the intent home started, and its box is ticked and submitted.
 * PublisherMarketingActivity is then built from the intent the terms screen started. The answers
 * are checked against StoreServer's recorded events rather than on the screens.
 */
package com.dorvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** At start, a logged-in user whose consents the server asks for sees the updated terms, then the publisher's marketing choice. */
@RunWith(RobolectricTestRunner.class)
public class GdprTest {

    /** The activity of this class the screen started, if any (others, such as the permission request, are passed over). */
    static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Each getNextStartedActivity call removes the intent from the queue, so intents passed
        // over here are gone for later calls; null ends the loop once the queue is empty.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void updatedTermsThenPublisherMarketingWhenTheServerAsks() throws Exception {
        StoreServer server = StoreServer.start();
        Activity first = Screen.launch("gdpr-device-0001");
        // anonymous at first start: no consent screen
        assertNull(started(first, UpdatedTermsActivity.class));
        AccountTest.logIn(first, "gdpr.reader@mail.example", "gdpr-secret");

        Activity home = Screen.launch("gdpr-device-0001");
        // Found only on this second launch; the first, before login, asserted none.
        Intent termsIntent = started(home, UpdatedTermsActivity.class);
        UpdatedTermsActivity terms = Robolectric.buildActivity(UpdatedTermsActivity.class, termsIntent).setup().get();
        Screen.settle();
        CheckBox accept = terms.findViewById(R.id.updated_terms_checkbox_terms);
        assertEquals("I agree to the Terms and Conditions", accept.getText().toString());
        accept.performClick();
        terms.findViewById(R.id.updated_terms_button).performClick();
        Screen.settle();

        Intent marketingIntent = started(terms, PublisherMarketingActivity.class);
        PublisherMarketingActivity marketing = Robolectric.buildActivity(PublisherMarketingActivity.class, marketingIntent).setup().get();
        CheckBox optIn = marketing.findViewById(R.id.publisher_marketing_checkbox);
        assertEquals("Yes, send me news and offers from Airsoft International", optIn.getText().toString());
        optIn.performClick();
        marketing.findViewById(R.id.publisher_marketing_button).performClick();
        Screen.settle();
        assertTrue(marketing.isFinishing());

        // the server holds the answers: terms accepted, store marketing declined, the title's marketing accepted
        List<String> answers = new ArrayList<>();
        // Every recorded event is scanned in order, and only those whose event field is gdpr give
        // an id=accepted string.
        for (Map<String, Object> e : server.events()) {
            if ("gdpr".equals(e.get("event"))) {
                answers.add(e.get("eventid") + "=" + e.get("accepted"));
            }
        }
        // Only the last three answers are compared, so earlier gdpr events do not matter; with
        // fewer than three, subList throws.
        assertEquals(List.of("1=true", "2=false", "4=true"), answers.subList(answers.size() - 3, answers.size()));
    }
}
