/*
 * Holds the intent extra keys that the starting and started screens must agree on, the policy
 * pages' base address, and one settable app-wide listener.
 */
package config;

import listener.ActionListener;

public class AppConfig {

    public static final String INTENT_USER_TYPE = "user_type";
    public static final String INTENT_TITLE = "title";
    public static final String INTENT_URL = "url";
    // The site that serves the policy pages; none is here, so it is this machine.
    public static final String BASE_URL = "http://localhost";

    // Set by AppController when the app starts.
    public static ActionListener actionListener;
}
