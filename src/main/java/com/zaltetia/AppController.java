/*
 * Makes the application object the process-wide ActionListener as soon as it is created, so
 * AppConfig.actionListener is set before any screen runs. It answers the two sign-out actions by
 * wiping the stored session.
 */
package com.zaltetia;

import android.app.Application;

import config.AppConfig;

import listener.ActionListener;

import session.SessionManager;

public class AppController extends Application implements ActionListener {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.actionListener = this;
    }

    // "log" signs this device out and "logall" every device; with no server here to sign the
    // others out, both end the session stored here.
    @Override
    public void onAction(Object source, Object data, String action, String value) {
        if ("log".equals(action) || "logall".equals(action)) {
            new SessionManager(this).logoutUser();
        }
    }
}
