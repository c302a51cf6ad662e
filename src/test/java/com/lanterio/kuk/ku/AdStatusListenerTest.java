/*
 * Feeds codes 0 through 4 to the listener's a method and reads its private message field by
 * reflection after each call: codes 0 to 3 give fixed texts, and code 4 gives an empty text.
 */
package com.lanterio.kuk.ku;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdStatusListenerTest {
    @Test
    public void errorCodesMapToTheirText() {
        AdStatusListener listener = new AdStatusListener(RuntimeEnvironment.getApplication());
        String[] texts = {"Internal Error", "Invalid Request", "Network Error", "No Fill", ""};
        for (int code = 0; code < texts.length; code++) {
            listener.a(code);
            assertEquals(texts[code], ReflectionHelpers.getField(listener, "message"));
        }
    }
}
