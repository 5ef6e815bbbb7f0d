/*
 * Checks that runtime strings are lower-cased and checked part by part, that each bad part gives
 * its own message through Util.getCyRuntime, and that the CyRuntime setters rebuild the string.
 * Valid cases expect validate() to return an empty string, and rejected ones expect the full
 * exception text.
 */
package com.bh.constutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.InvalidParameterException;

import org.junit.jupiter.api.Test;

class CyRuntimeTest {

    /**
     * Rejection goes through Util.getCyRuntime, and the InvalidParameterException message must be
     * exactly the fixed prefix followed by errMsg.
     */
    private static void assertRejected(String rt, String errMsg) {
        InvalidParameterException ex = assertThrows(InvalidParameterException.class, () -> Util.getCyRuntime(rt));
        assertEquals("Error in runtime string:> " + errMsg, ex.getMessage());
    }

    @Test
    void acceptsSupportedRuntimesLowerCased() {
        // Mixed-case input comes back fully lower-cased, the last part included.
        assertEquals("desktop/win/browsers/chrome/default",
                Util.getCyRuntime("Desktop/WIN/Browsers/Chrome/Default").getRuntime());
        String[] valid = { "desktop/ubuntu/browsers/edge/x", "desktop/mac/browsers/firefox/x",
                "desktop/mac/browsers/safari/x", "desktop/win/apps/native/x", "mobile/android/browsers/chrome/x",
                "mobile/android/browsers/edge/x", "mobile/android/browsers/firefox/x", "mobile/android/apps/native/x",
                "mobile/ios/browsers/safari/x", "mobile/ios/other/x/y" };
        for (String each : valid) {
            // An empty string from validate means the runtime is accepted. Each runtime is passed
            // as the failure message, so a failing entry is named. The ios entry with 'other' as
            // its third part is in this list and must pass.
            assertEquals("", new CyRuntime(each).validate(), each);
        }
    }

    @Test
    void rejectsEachInvalidPartWithItsOwnMessage() {
        // The trailing slash leaves nothing for the fifth part, so the string counts as having too
        // few parts.
        assertRejected("desktop/win/browsers/chrome/", "runtime needs to have 5 parts");
        assertRejected("tablet/win/browsers/chrome/x", "first part should either be desktop or mobile but is: tablet");
        assertRejected("desktop/linux/browsers/chrome/x", "Unknown Platform linux Valid platforms :win, ubuntu, mac");
        assertRejected("desktop/win/browsers/opera/x", "Unsupported browser opera");
        assertRejected("desktop/win/tools/x/y", "Expected browsers OR apps but encountered tools");
        // Safari passes on desktop mac but not on android. The next case shows that mobile words a
        // bad third part differently from desktop.
        assertRejected("mobile/android/browsers/safari/x", "Unsupported browser safari");
        assertRejected("mobile/android/tools/x/y", "Unknown option tools should have been either browsers or apps");
        assertRejected("mobile/win/browsers/chrome/x", "Unrecognized OS: win for a mobile platform");
    }

    @Test
    void readsAndChangesParts() {
        CyRuntime rt = new CyRuntime("mobile/android/apps/native/MyApp");
        assertTrue(rt.isMobile() && rt.isAndroid() && rt.isApps());
        assertFalse(rt.isDesktop() || rt.isBrowsers() || rt.isIos() || rt.isWin() || rt.isUbuntu() || rt.isMac());
        // The fifth part of an apps runtime is the app name, lower-cased like the rest of the
        // string.
        assertEquals("myapp", rt.getBrowserOrAppsName());

        CyRuntime desktop = new CyRuntime(Const.DEFAULT_RUNTIME);
        assertEquals("chrome", desktop.getBrowserOrAppsName());
        desktop.setDevice(null);
        desktop.setPlatform(null);
        desktop.setBrowser(null);
        // Setting null leaves each part as it was, so the string still equals the default.
        assertEquals(Const.DEFAULT_RUNTIME, desktop.getRuntime());
        desktop.setPlatform("linux");
        assertEquals("Unknown Platform linux Valid platforms :win, ubuntu, mac", desktop.validate());
        desktop.setPlatform("mac");
        desktop.setBrowser("Safari");
        assertEquals("desktop/mac/browsers/Safari/default", desktop.getRuntime());
        // The setter keeps the case it is given, and validate rejects the capitalised name,
        // although the lower-cased safari entry above passes.
        assertEquals("Unsupported browser Safari", desktop.validate());
        desktop.setDevice("mobile");
        desktop.setPlatform("android");
        desktop.setBrowser("edge");
        assertEquals("mobile/android/browsers/edge/default", desktop.getRuntime());
        // With all three parts switched together the runtime passes, and the fifth part stays
        // default.
        assertEquals("", desktop.validate());
    }
}
