/*
 * Reads session entries from one private SharedPreferences file and can wipe that file, but never
 * writes single entries. Every getter reads the file afresh, so all instances built on any context
 * of the app agree. It also colours the window.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.zaltetia.R;

/**
 * The signed-in user's session, kept in SharedPreferences: the role and the feature flags, each
 * flag the string "true" when it is on.
 */
public class SessionManager {

    public static final String PREF_NAME = "zaltetia_session";

    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        // The same name always opens the same file, which is why the tests and Start seed the
        // session by opening PREF_NAME directly.
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Needs an activity's window; the tests check the status bar colour that this sets.
     */
    public void applyWindowStyle(Window window, View decorView) {
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        decorView.setBackgroundColor(ContextCompat.getColor(context, R.color.windowBackground));
    }

    public void logoutUser() {
        // commit writes at once, so a screen built right after sign-out finds no role; clear
        // removes every flag as well.
        pref.edit().clear().commit();
    }

    // Null when nobody is signed in.
    public String getUserRole() {
        return pref.getString("user_role", null);
    }

    private String flag(String key) {
        // Callers get a string, not a boolean. The tests show that only the exact string "true"
        // turns a feature on, so "TRUE" or "yes" leaves it off.
        return pref.getString(key, "false");
    }

    public String getCreditEnabled() {
        return flag("credit_enabled");
    }

    public String getDebitEnabled() {
        return flag("debit_enabled");
    }

    public String getMDealerListEnabled() {
        return flag("mdealer_list_enabled");
    }

    public String getDealerListEnabled() {
        return flag("dealer_list_enabled");
    }

    public String getVendorListEnabled() {
        return flag("vendor_list_enabled");
    }

    public String getUserPaymentRequestEnabled() {
        return flag("user_payment_request_enabled");
    }

    public String getDmrEnabled() {
        return flag("dmr_enabled");
    }

    public String getForgotPinEnabled() {
        return flag("forgot_pin_enabled");
    }

    public String getKycEnabled() {
        return flag("kyc_enabled");
    }

    public String getPaymentRequestEnabled() {
        return flag("payment_request_enabled");
    }

    public String getProfileEnabled() {
        return flag("profile_enabled");
    }

    public String getProfileEditEnabled() {
        return flag("profile_edit_enabled");
    }
}
