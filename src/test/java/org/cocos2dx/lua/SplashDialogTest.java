/*
 * Shows a SplashDialog on a Robolectric activity before each test and checks when it stays on
 * screen.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashDialogTest {
    private SplashDialog splash;

    @Before
    public void showSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash = new SplashDialog(activity, android.R.layout.simple_list_item_1, 0);
        splash.show();
    }

    @Test
    public void showsLayoutUntilDiscarded() {
        assertTrue(splash.isShowing());
        // Finding text1 shows that the given platform layout was set as the dialog's content.
        assertNotNull(splash.findViewById(android.R.id.text1));
        splash.discard();
        assertFalse(splash.isShowing());
    }

    @Test
    public void backKeyDoesNotCancel() {
        // The back key must leave the dialog showing, so back does not dismiss the splash.
        splash.onBackPressed();
        assertTrue(splash.isShowing());
    }
}
