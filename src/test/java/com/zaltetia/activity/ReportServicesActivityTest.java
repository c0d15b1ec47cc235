/*
 * Each test seeds the session file, builds ReportServicesActivity through setup, reads its tiles
 * from gridView and may tap them. Together the tests check which tiles each role and flag set
 * shows and in what order, what each tile opens with which title and URL, and how the sign-out
 * tiles end the session.
 */
package com.zaltetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.zaltetia.R;
import com.zaltetia.model.HomeTabBean;
import com.zaltetia.secure.ForgotMpinActivity;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReportServicesActivityTest {

    /**
     * The tiles every role shows, in this order, after its own role tiles; 20 and 200 are the
     * sign-out tiles.
     */
    private static final List<Integer> SHARED = Arrays.asList(0, 2, 11, 4, 5, 13, 14, 15, 16, 19,
            21, 22, 23, 24, 18, 17, 20, 200);
    /**
     * One key per SessionManager flag getter; turning all of them on shows every optional tile.
     */
    private static final String[] ALL_FLAGS = {"credit_enabled", "debit_enabled",
            "mdealer_list_enabled", "dealer_list_enabled", "vendor_list_enabled",
            "user_payment_request_enabled", "dmr_enabled", "forgot_pin_enabled", "kyc_enabled",
            "payment_request_enabled", "profile_enabled", "profile_edit_enabled"};

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE);
    }

    private static ReportServicesActivity start(String role, String... flagsOn) {
        // Clears first because a single test calls start several times; a null role leaves
        // user_role unset, which is the signed-out state.
        SharedPreferences.Editor editor = prefs().edit().clear();
        if (role != null) {
            editor.putString("user_role", role);
        }
        for (String flag : flagsOn) {
            editor.putString(flag, "true");
        }
        editor.commit();
        return Robolectric.buildActivity(ReportServicesActivity.class).setup().get();
    }

    private static List<HomeTabBean> tabs(ReportServicesActivity activity) {
        List<HomeTabBean> tabs = new ArrayList<>();
        // A screen that set no adapter yields an empty list rather than a NullPointerException.
        for (int i = 0; activity.gridView.getAdapter() != null && i < activity.gridView.getCount(); i++) {
            tabs.add((HomeTabBean) activity.gridView.getItemAtPosition(i));
        }
        return tabs;
    }

    private static List<Integer> ids(ReportServicesActivity activity) {
        return tabs(activity).stream().map(HomeTabBean::getId).collect(Collectors.toList());
    }

    /**
     * with(101, 9) gives [101, 9, 0, 2, 11, ...]: the role tiles first, then SHARED.
     */
    private static List<Integer> with(Integer... first) {
        List<Integer> ids = new ArrayList<>(Arrays.asList(first));
        ids.addAll(SHARED);
        return ids;
    }

    private static String title(ReportServicesActivity activity, int id) {
        return tabs(activity).get(ids(activity).indexOf(id)).getTitle();
    }

    // Taps the tile with this id as a finger would and returns the screen it started, if any.
    private static Intent tap(ReportServicesActivity activity, int id) {
        // Tap only ids that are on the grid; an absent one gives position -1.
        int position = ids(activity).indexOf(id);
        View tile = activity.gridView.getAdapter().getView(position, null, activity.gridView);
        // Passing the tile id as the item id matches what HomeTabAdapter.getItemId returns.
        activity.gridView.performItemClick(tile, position, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesFollowTheRole() {
        // Every role gets all three list flags, so the role alone decides the list tiles. SDealer
        // sees 103 to 105, MDealer loses 103, Dealer loses 104 as well, and Vendor sees no role
        // tiles at all, not even 101, 107 or 9.
        String[] lists = {"mdealer_list_enabled", "dealer_list_enabled", "vendor_list_enabled"};
        assertEquals(with(101, 103, 104, 105, 107, 9), ids(start("SDealer", lists)));
        assertEquals(with(101, 104, 105, 107, 9), ids(start("MDealer", lists)));
        assertEquals(with(101, 105, 107, 9), ids(start("Dealer", lists)));
        assertEquals(SHARED, ids(start("Vendor", lists)));
    }

    @Test
    public void tilesFollowTheFlags() {
        // Tile 102's title names whichever of credit and debit are enabled.
        assertEquals("Credit", title(start("Dealer", "credit_enabled"), 102));
        assertEquals("Credit / Debit", title(start("Dealer", "credit_enabled", "debit_enabled"), 102));
        // Flag tiles slot in among the shared ones rather than at the end: 25 and 1 follow 0, and
        // 3 and 6 follow 2.
        assertEquals(Arrays.asList(101, 102, 103, 104, 105, 106, 107, 9, 10, 0, 25, 1, 2, 3, 6, 11, 12,
                4, 5, 13, 14, 15, 16, 19, 21, 22, 23, 24, 18, 17, 20, 200), ids(start("SDealer", ALL_FLAGS)));
        // Debit alone does not bring tile 102.
        assertEquals(with(101, 107, 9), ids(start("Dealer", "debit_enabled")));
        // Written over the previous Dealer session that has debit on, "TRUE" and "yes" count as
        // off, so the grid stays unchanged.
        prefs().edit().putString("dmr_enabled", "TRUE").putString("kyc_enabled", "yes").commit();
        ReportServicesActivity activity = Robolectric.buildActivity(ReportServicesActivity.class).setup().get();
        assertEquals(with(101, 107, 9), ids(activity));
    }

    @Test
    public void signedOutShowsABlankGridAndReportsTheFailure() {
        // With no role the screen catches the failure in onCreate. The adapter stays unset, the
        // screen stays open, and a NullPointerException is recorded through FirebaseCrashlytics,
        // which logs it under that tag for ShadowLog to find.
        ReportServicesActivity activity = start(null);
        assertNull(activity.gridView.getAdapter());
        assertFalse(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(log -> log.throwable instanceof NullPointerException));
    }

    @Test
    public void opensStyledAndTitledAndTheBackArrowLeaves() {
        ReportServicesActivity activity = start("Dealer");
        // The colour matches what SessionManager.applyWindowStyle sets.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        assertEquals("Services", activity.toolbar.getTitle());
        // The toolbar's back arrow is an ImageButton child, and clicking it must finish the
        // screen.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyTileOpensItsScreenWithItsTitle() {
        // One class per tile, in grid order; the three list tiles share UserListActivity and the
        // four policy tiles share PolicyActivity.
        Class<?>[] order = {CreateUserActivity.class, CreditAndDebitActivity.class, UserListActivity.class,
                UserListActivity.class, UserListActivity.class, UserPaymentRequestActivity.class,
                DownActivity.class, FundTransferActivity.class, DMRFundTransferActivity.class,
                ReportActivity.class, ForgotMpinActivity.class, KycActivity.class, HistoryActivity.class,
                DMRHistoryActivity.class, PaymentRequestActivity.class, FundReceivedActivity.class,
                DMRFundReceivedActivity.class, ExpandableSocialListViewActivity.class,
                BankDetailsActivity.class, NotificationsActivity.class, ProfileActivity.class,
                ChangePasswordActivity.class, DthTollfreeActivity.class, ContactUsActivity.class,
                PolicyActivity.class, PolicyActivity.class, PolicyActivity.class, PolicyActivity.class,
                AboutUsActivity.class, FeedbackActivity.class};
        // The paths that policy tiles 21 to 24 must load after AppConfig.BASE_URL.
        Map<Integer, String> paths = new HashMap<>();
        paths.put(21, "/terms-conditions");
        paths.put(22, "/privacy-policy");
        paths.put(23, "/refund-policy");
        paths.put(24, "/deletemyaccount");
        ReportServicesActivity activity = start("SDealer", ALL_FLAGS);
        // Taking the first 30 tiles stops before 20 and 200, which would finish the screen.
        List<HomeTabBean> tabs = tabs(activity).subList(0, order.length);
        for (int i = 0; i < order.length; i++) {
            int id = tabs.get(i).getId();
            Intent intent = tap(activity, id);
            assertEquals("tile " + id, order[i].getName(), intent.getComponent().getClassName());
            // Opened with the exact intent the tap produced, so any extras reach the new screen.
            Activity screen = Robolectric.buildActivity(order[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals("tile " + id, tabs.get(i).getTitle(), screen.getTitle().toString());
            if (paths.containsKey(id)) {
                // The WebView that PolicyActivity sets as its content is child 0 of
                // android.R.id.content.
                WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
                assertEquals(AppConfig.BASE_URL + paths.get(id), shadowOf(web).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void profileTileNeedsBothProfileFlags() {
        // Either profile flag alone sends tile 14 to MainProfileActivity; with both flags on, tile
        // 14 opens ProfileActivity, as the test above checks.
        assertEquals(MainProfileActivity.class.getName(),
                tap(start("Dealer", "profile_enabled"), 14).getComponent().getClassName());
        assertEquals(MainProfileActivity.class.getName(),
                tap(start("Dealer", "profile_edit_enabled"), 14).getComponent().getClassName());
    }

    @Test
    public void logoutAndLogoutAllEndTheSession() {
        // Both sign-out tiles start nothing, finish the screen and empty the session file, so a
        // new screen finds no role and sets no adapter.
        for (int id : new int[] {20, 200}) {
            // Each round needs a fresh session, since the previous round's tap cleared it.
            ReportServicesActivity activity = start("SDealer", ALL_FLAGS);
            assertNull(tap(activity, id));
            assertTrue(activity.isFinishing());
            assertTrue(prefs().getAll().isEmpty());
            assertNull(Robolectric.buildActivity(ReportServicesActivity.class).setup().get().gridView.getAdapter());
        }
    }
}
