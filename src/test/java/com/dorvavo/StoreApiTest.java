package com.dorvavo;

import static org.junit.Assert.assertEquals;

import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerreader.datamodel.AppVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The store API as the app's Retrofit services call it. */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {

    /** The server answers for the app that the default parameters name, inside its {"value": ...} envelope. */
    @Test
    public void servicesSendTheAppsDefaultsAndUnwrapTheEnvelope() throws Exception {
        // The stub server is started before the launch, so the app's first requests already reach
        // it.
        StoreServer.start();
        HomeBrandedActivity home = (HomeBrandedActivity) Screen.launch();
        TitlePageFragment titlePage = (TitlePageFragment) home.getSupportFragmentManager().findFragmentByTag("HOME");

        // The call comes from the title page's own presenter and magazine, so it carries the same
        // defaults the app sends. execute() runs it synchronously, on the test thread.
        AppVersion version = titlePage.getPresenter().getAppService()
                .checkAppVersion(titlePage.getPresenter().getMagazine().getTitleGuid()).execute().body();

        // These values come from inside the "value" envelope, so reading them shows that Retrofit
        // unwrapped it.
        assertEquals("6.8.0", version.getLatestVersion());
        assertEquals("5.0.0", version.getLastForceUpdateVersion());
    }
}
