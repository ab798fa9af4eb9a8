/*
 * Stand-in for the ad and event service that the app reports some taps to before it goes on. That
 * service is not rebuilt here: every event finishes at once.
 */
package com.brarefen.basecore;

import android.app.Activity;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }
}
