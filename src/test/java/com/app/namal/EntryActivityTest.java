package com.app.namal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.namal.activities.EntryActivity;
import com.app.namal.activities.MainActivity;

import consent.ConsentState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class EntryActivityTest extends ReaderTestBase {

    private static void launch(boolean consentRequired) {
        // Set before create, because the splash decides during create whether to finish.
        ConsentState.consentRequired.set(consentRequired);
        ActivityController<EntryActivity> controller = track(Robolectric.buildActivity(EntryActivity.class)).create();
        EntryActivity entry = controller.get();
        assertNotNull(entry.findViewById(R.id.appLogo));
        // Without consent required, the splash finishes during create. With it, the splash stays
        // open until the consent update settles.
        assertEquals(!consentRequired, entry.isFinishing());
        controller.start().resume().visible();
        // Running queued main-thread work lets the consent update complete and the home launch
        // happen.
        idle();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        View ad = start(MainActivity.class, next).findViewById(R.id.nativeAdContainer);
        // No ad is requested before consent is gathered.
        assertEquals(consentRequired ? View.GONE : View.VISIBLE, ad.getVisibility());
        // The test ad's text is present only when an ad actually loaded.
        assertEquals(!consentRequired, shows(ad, "Test Ad"));
    }

    // Without consent required the splash goes home at once, finishes, and the home ad loads
    @Test
    public void launchWithoutConsentGoesHomeAtOnce() {
        launch(false);
    }

    // With consent required the consent update settles first, then home, with no ad yet
    @Test
    public void launchWithConsentRequiredGoesHomeAfterConsent() {
        launch(true);
    }
}
