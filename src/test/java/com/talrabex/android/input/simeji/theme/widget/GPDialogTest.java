/*
 * Checks under Robolectric that GPDialog chooses its wording from the package name, that both
 * buttons dismiss it, and that download opens an encoded market link.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    @Test
    public void opensDownloadsAndCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Passing the sticker prefix itself as the package is expected to select the sticker
        // wording.
        GPDialog sticker = new GPDialog(activity, GPDialog.STICKER_PACKAGE_PREFFIX, "r");
        GPDialog theme = new GPDialog(activity, "com.example.theme", "a b");
        assertEquals("Get this sticker for FREE on Google Play", ((TextView) sticker.findViewById(R.id.description)).getText());
        assertEquals("Get this theme for FREE on Google Play", ((TextView) theme.findViewById(R.id.description)).getText());
        sticker.show();
        theme.show();
        sticker.findViewById(R.id.close).performClick();
        // Download should both dismiss the dialog and start the market intent checked below.
        theme.findViewById(R.id.download).performClick();
        assertFalse(sticker.isShowing() || theme.isShowing());
        // The referrer "a b" must arrive with its space encoded as %20.
        assertEquals("market://details?id=com.example.theme&referrer=a%20b",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
