/*
 * Shows a grid of service tiles and opens a different screen for each tile the user taps. onCreate
 * sets up the window, layout and a toolbar with back navigation, then calls setupTabs. setupTabs
 * asks getTabList for the tiles, gives them to the grid's adapter, and installs one click listener
 * that matches the tapped tile's numeric id to its target screen. getTabList builds a new list
 * from session flags on every call, including each tap, so the tapped position indexes a freshly
 * built list. The context and session fields are set in onCreate before setupTabs runs, and both
 * setupTabs and the click handler read them.
 */
package com.zaltetia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import adapter.HomeTabAdapter;

import com.zaltetia.R;
import com.zaltetia.model.HomeTabBean;
import com.zaltetia.secure.ForgotMpinActivity;
import com.zaltetia.utils.ScrollableGridView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import config.AppConfig;

import listener.ActionListener;

import session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and set in onCreate. The grid's contents come only from session values
 * that are read when getTabList runs.
 */
public class ReportServicesActivity extends AppCompatActivity {

    /**
     * Both catch blocks send this value to Crashlytics as a log message, so a recorded exception
     * can be traced to this screen.
     */
    public static final String TAG = ReportServicesActivity.class.getSimpleName();
    /**
     * Holds this same activity. The click handler's casts to Activity depend on that, and they
     * would throw ClassCastException if another kind of Context were stored here.
     */
    public Context context;
    public Toolbar toolbar;
    public ScrollableGridView gridView;
    public HomeTabAdapter adapter;
    /**
     * Null until onCreate runs. getTabList and the profile tile's click branch both read flags
     * from it, so neither can run before onCreate.
     */
    public SessionManager session;
    public String serviceType = "Recharge";
    public String serviceName = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the soft keyboard hidden when the screen opens. The screen is a grid of tiles with
        // no text input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_reportservices);
        // A SessionManager created only for this call styles the window and decor view. The
        // session field is assigned separately two lines later.
        new SessionManager(this).applyWindowStyle(getWindow(), getWindow().getDecorView());
        // Stored as a Context so the listener can reach the activity, and cast back to Activity
        // where transitions or finish() are needed.
        context = this;
        session = new SessionManager(context);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.SERVICES));
        setSupportActionBar(toolbar);
        // The back-arrow icon and its click handler call onBackPressed, so the toolbar arrow acts
        // the same as the system back button.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The grid must be found before setupTabs runs, because setupTabs sets the adapter and
        // item-click listener on this view.
        gridView = findViewById(R.id.gridviewtabmenu);
        setupTabs();

    }

    /**
     * Builds the tile grid and its tap handling. If the tile list is empty, neither the adapter
     * nor the listener is set and the grid stays blank.
     */
    public final void setupTabs() {

        // Any exception thrown while building the list or attaching the adapter lands in the catch
        // below. The callback body runs later, on a tap, so this try does not cover it.
        try {
            // getTabList is called here and again on the next line, which builds two separate
            // lists. The size check covers the case where getTabList fails before adding a tile
            // and returns an empty list.
            if (getTabList().size() > 0) {
                adapter = new HomeTabAdapter(context, getTabList(), "");
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position is mapped back to an id through a list rebuilt for this
                        // tap, which matches the displayed grid as long as the session flags are
                        // unchanged since setupTabs. Example: for a role outside the three dealer
                        // roles, with forgot-PIN and KYC disabled, position 0 gives id 0 and opens
                        // ReportActivity, and position 1 gives id 2 and opens HistoryActivity.
                        int tabid = getTabList().get(position).getId();
                        // The tile's id, not its position or label, picks the branch. An id
                        // without a branch makes the tap do nothing.
                        if (tabid == 0) {
                            Intent in = new Intent(context, ReportActivity.class);
                            // overridePendingTransition is called right after startActivity so the
                            // new screen slides in and the current one plays abc_anim. The cast
                            // works because context is this activity.
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 1) {
                            Intent in = new Intent(context, KycActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 2) {
                            Intent in = new Intent(context, HistoryActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 3) {
                            Intent in = new Intent(context, DMRHistoryActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 6) {
                            Intent in = new Intent(context, PaymentRequestActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 7) {
                            Intent in = new Intent(context, AccountFillsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 8) {
                            Intent in = new Intent(context, DMRAccountFillsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 9) {
                            Intent in = new Intent(context, FundTransferActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 10) {
                            Intent in = new Intent(context, DMRFundTransferActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 11) {
                            Intent in = new Intent(context, FundReceivedActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 12) {
                            Intent in = new Intent(context, DMRFundReceivedActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 101) {
                            Intent in = new Intent(context, CreateUserActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 102) {
                            Intent in = new Intent(context, CreditAndDebitActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (tabid == 103) {
                            // Tiles 103 to 105 open the same list screen, and only the user-type
                            // extra selects which users it shows. These call this activity's own
                            // startActivity, which is the same as context.startActivity because
                            // context is this activity.
                            Intent in = new Intent(context, UserListActivity.class);
                            in.putExtra(AppConfig.INTENT_USER_TYPE, "MDealer");
                            // These three list tiles enter with abc_anim_android_rl instead of
                            // slide_right, and so do the profile, logout, policy and forgot-PIN
                            // tiles further down.
                            startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                        } else if (tabid == 104) {
                            Intent in = new Intent(context, UserListActivity.class);
                            in.putExtra(AppConfig.INTENT_USER_TYPE, "Dealer");
                            startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabid == 105) {
                            Intent in = new Intent(context, UserListActivity.class);
                            in.putExtra(AppConfig.INTENT_USER_TYPE, "Vendor");
                            startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabid == 106) {
                            Intent in = new Intent(context, UserPaymentRequestActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 107) {
                            Intent in = new Intent(context, DownActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (tabid == 4) {
                            Intent in = new Intent(context, ExpandableSocialListViewActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 5) {
                            Intent in = new Intent(context, BankDetailsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 13) {
                            Intent in = new Intent(context, NotificationsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 14) {
                            // Both flags must be exactly "true" to open the editable
                            // ProfileActivity. Any other value, including "True" or an empty
                            // string, opens MainProfileActivity instead. A null flag would throw
                            // NullPointerException from equals, and nothing in this callback
                            // catches it.
                            if (session.getProfileEnabled().equals("true") &&
                                    session.getProfileEditEnabled().equals("true")) {
                                startActivity(new Intent(context, ProfileActivity.class));
                                ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            } else {
                                startActivity(new Intent(context, MainProfileActivity.class));
                                ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            }
                        } else if (tabid == 15) {
                            Intent in = new Intent(context, ChangePasswordActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 16) {
                            Intent in = new Intent(context, DthTollfreeActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 17) {
                            Intent in = new Intent(context, FeedbackActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 18) {
                            Intent in = new Intent(context, AboutUsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 19) {
                            Intent in = new Intent(context, ContactUsActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (tabid == 20) {
                            // Logout goes through a static listener held in AppConfig instead of
                            // an activity here. If that listener is null, the tap does nothing and
                            // this screen stays open.
                            ActionListener actionListener = AppConfig.actionListener;
                            if (actionListener != null) {
                                // The "log" action is passed to the listener before finish(), so
                                // the listener handles logout while this activity is still alive.
                                // The screen then closes with the reverse-style transition.
                                actionListener.onAction(null, null,"log","");
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            }
                        } else if (tabid == 200) {
                            // Same flow as the single logout above, but it sends "logall". Only
                            // the action string differs between the two tiles.
                            ActionListener actionListener = AppConfig.actionListener;
                            if (actionListener != null) {
                                actionListener.onAction(null, null,"logall","");
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            }
                        } else if (tabid == 21) {
                            // Tiles 21 to 24 all open PolicyActivity. Each passes a title string
                            // resource and a URL made by appending a fixed path to
                            // AppConfig.BASE_URL, for example BASE_URL + "/terms-conditions" for
                            // tile 21.
                            Intent in= new Intent(context, PolicyActivity.class);
                            in.putExtra(AppConfig.INTENT_TITLE,
                                    context.getResources().getString(R.string.title_nav_term));
                            in.putExtra(AppConfig.INTENT_URL,
                                    AppConfig.BASE_URL+"/terms-conditions");
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if(tabid == 22){
                            Intent in= new Intent(context, PolicyActivity.class);
                            in.putExtra(AppConfig.INTENT_TITLE,
                                    context.getResources().getString(R.string.title_nav_privacy_policy));
                            in.putExtra(AppConfig.INTENT_URL,
                                    AppConfig.BASE_URL+"/privacy-policy");
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if(tabid == 23){
                            Intent in= new Intent(context, PolicyActivity.class);
                            in.putExtra(AppConfig.INTENT_TITLE,
                                    context.getResources().getString(R.string.title_nav_refund_policy));
                            in.putExtra(AppConfig.INTENT_URL,
                                    AppConfig.BASE_URL+"/refund-policy");
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if(tabid == 24){
                            Intent in= new Intent(context, PolicyActivity.class);
                            in.putExtra(AppConfig.INTENT_TITLE,
                                    context.getResources().getString(R.string.title_nav_delete_policy));
                            in.putExtra(AppConfig.INTENT_URL,
                                    AppConfig.BASE_URL+"/deletemyaccount");
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabid == 25) {
                            // Opens the PIN reset screen from the secure package. getTabList adds
                            // this tile only when the forgot-PIN flag is "true".
                            Intent in = new Intent(context, ForgotMpinActivity.class);
                            context.startActivity(in);
                            ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Prints the stack trace locally and records the exception in Crashlytics as a
            // non-fatal, after the TAG breadcrumb, so the activity keeps running.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    // Role-specific tiles come first, followed by the tiles every user sees.
    public List<HomeTabBean> getTabList() {
        // A fresh list on every call, so callers never share or change a list another call
        // returned.
        List<HomeTabBean> homeTabBeans = new ArrayList<>();
        // Each flag check calls equals on the session value. If a getter returns null, the
        // NullPointerException is caught below, and the list returned holds only the tiles added
        // before the failure.
        try {
            // The three role blocks are separate ifs on equality, so at most one of them adds
            // tiles. A role other than SDealer, MDealer or Dealer gets only the shared tiles that
            // follow them.
            if (session.getUserRole().equals("SDealer")) {
                // Tile 101 is added first and without a condition for each of the three dealer
                // roles.
                homeTabBeans.add(new HomeTabBean(101, R.drawable.ic_adduser_new,
                        getResources().getString(R.string.ADD_USERS),"101"));
                // Tile 102 appears only when credit is enabled. Its label is CR_DR when debit is
                // enabled too and CR otherwise, but the id stays 102, so both labels open
                // CreditAndDebitActivity.
                if (session.getCreditEnabled().equals("true")) {
                    if (session.getDebitEnabled().equals("true")) {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR_DR),"102"));
                    } else {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR),"102"));
                    }
                }
                // Only SDealer can get the MDealer list tile. MDealer below can get the Dealer and
                // Vendor lists, and Dealer can get only the Vendor list, so each role sees the
                // list tiles for the roles under it.
                if (session.getMDealerListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(103, R.drawable.team, getResources()
                            .getString(R.string.MDEALER_LIST),"103"));
                }
                if (session.getDealerListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(104, R.drawable.team, getResources()
                            .getString(R.string.DEALER_LIST),"104"));
                }
                if (session.getVendorListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(105, R.drawable.team, getResources()
                            .getString(R.string.VENDOR_LIST),"105"));
                }
                if (session.getUserPaymentRequestEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(106, R.drawable.user_payment_request, getResources()
                            .getString(R.string.O_USER_PAYMENT_REQUEST),"106"));
                }
                // The downline history and fund transfer tiles are added without a flag check for
                // all three dealer roles.
                homeTabBeans.add(new HomeTabBean(107, R.drawable.trans_downline, getResources()
                        .getString(R.string.R_DOWNLINE_HISTORY),"107"));
                homeTabBeans.add(new HomeTabBean(9, R.drawable.ic_phone_menu,
                        getResources().getString(R.string.title_nav_fund_transfer),"9"));
                // The DMR flag also controls tiles 3 and 12 in the shared section. For SDealer
                // with DMR enabled, tile 10 is added here, and tiles 3 and 12 are added later.
                if (session.getDmrEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(10, R.drawable.ic_phone_menu, getResources()
                            .getString(R.string.title_nav_dmr_fund_transfer),"10"));
                }
            }

            // The same pattern as SDealer, without the MDealer list tile 103. With every flag
            // "true", this role adds 8 tiles: 101, 102, 104, 105, 106, 107, 9 and 10.
            if (session.getUserRole().equals("MDealer")) {
                homeTabBeans.add(new HomeTabBean(101, R.drawable.ic_adduser_new,
                        getResources().getString(R.string.ADD_USERS),"101"));
                if (session.getCreditEnabled().equals("true")) {
                    if (session.getDebitEnabled().equals("true")) {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR_DR),"102"));
                    } else {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR),"102"));
                    }
                }
                if (session.getDealerListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(104, R.drawable.team, getResources()
                            .getString(R.string.DEALER_LIST),"104"));
                }
                if (session.getVendorListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(105, R.drawable.team, getResources()
                            .getString(R.string.VENDOR_LIST),"105"));
                }

                if (session.getUserPaymentRequestEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(106, R.drawable.user_payment_request, getResources()
                            .getString(R.string.O_USER_PAYMENT_REQUEST),"106"));
                }
                homeTabBeans.add(new HomeTabBean(107, R.drawable.trans_downline, getResources()
                        .getString(R.string.R_DOWNLINE_HISTORY),"107"));
                homeTabBeans.add(new HomeTabBean(9, R.drawable.ic_phone_menu,
                        getResources().getString(R.string.title_nav_fund_transfer),"9"));
                if (session.getDmrEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(10, R.drawable.ic_phone_menu, getResources()
                            .getString(R.string.title_nav_dmr_fund_transfer),"10"));
                }
            }

            // Dealer has the shortest role block. With every flag "true", it adds 7 tiles: 101,
            // 102, 105, 106, 107, 9 and 10.
            if (session.getUserRole().equals("Dealer")) {
                homeTabBeans.add(new HomeTabBean(101, R.drawable.ic_adduser_new,
                        getResources().getString(R.string.ADD_USERS),"101"));
                if (session.getCreditEnabled().equals("true")) {
                    if (session.getDebitEnabled().equals("true")) {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR_DR),"102"));
                    } else {
                        homeTabBeans.add(new HomeTabBean(102, R.drawable.ic_credit_debit_new, getResources()
                                .getString(R.string.CR),"102"));
                    }
                }
                if (session.getVendorListEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(105, R.drawable.team, getResources()
                            .getString(R.string.VENDOR_LIST),"105"));
                }
                if (session.getUserPaymentRequestEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(106, R.drawable.user_payment_request, getResources()
                            .getString(R.string.O_USER_PAYMENT_REQUEST),"106"));
                }
                homeTabBeans.add(new HomeTabBean(107, R.drawable.trans_downline, getResources()
                        .getString(R.string.R_DOWNLINE_HISTORY),"107"));
                homeTabBeans.add(new HomeTabBean(9, R.drawable.ic_phone_menu,
                        getResources().getString(R.string.title_nav_fund_transfer),"9"));
                if (session.getDmrEnabled().equals("true")) {
                    homeTabBeans.add(new HomeTabBean(10, R.drawable.ic_phone_menu, getResources()
                            .getString(R.string.title_nav_dmr_fund_transfer),"10"));
                }
            }
            // From here on, the tiles are added for every role in this fixed order. Five of them
            // depend on flags: 25, 1, 3, 6 and 12. With all flags "false" and a role outside the
            // three, the grid shows 18 tiles. An SDealer with every flag "true" sees 9 role tiles,
            // then 23 shared tiles, for 32 in all.
            homeTabBeans.add(new HomeTabBean(0, R.drawable.ic_clock,
                    getResources().getString(R.string.title_nav_account),"0"));
            // The forgot-PIN tile comes right after the account tile, so turning this flag on
            // moves every later tile one position to the right.
            if (session.getForgotPinEnabled().equals("true")) {
                homeTabBeans.add(new HomeTabBean(25, R.drawable.ic_lock,
                        getResources().getString(R.string.forgot_pin),"25"));
            }
            if (session.getKycEnabled().equals("true")) {
                homeTabBeans.add(new HomeTabBean(1, R.drawable.ic_identification_documents,
                        getResources().getString(R.string.title_nav_kyc),"1"));
            }

            // The reports tile, id 2, is always added. The tap handler sends id 2 to
            // HistoryActivity.
            homeTabBeans.add(new HomeTabBean(2, R.drawable.ic_event_note,
                    getResources().getString(R.string.title_nav_reports),"2"));
            // The DMR history tile uses the same DMR flag as role tile 10 and tile 12 below, so
            // all three appear or disappear together.
            if (session.getDmrEnabled().equals("true")) {
                homeTabBeans.add(new HomeTabBean(3, R.drawable.ic_money_four, getResources()
                        .getString(R.string.title_nav_dmr_history),"3"));
            }
            if (session.getPaymentRequestEnabled().equals("true")) {
                homeTabBeans.add(new HomeTabBean(6, R.drawable.ic_payment_request, getResources()
                        .getString(R.string.PAYMENT_REQUEST),"6"));
            }

            // The fund-received tile is always added. Its DMR counterpart, tile 12, follows only
            // when DMR is enabled.
            homeTabBeans.add(new HomeTabBean(11, R.drawable.ic_credit_debit_new, getResources()
                    .getString(R.string.title_nav_fund_recv),"11"));
            if (session.getDmrEnabled().equals("true")) {
                homeTabBeans.add(new HomeTabBean(12, R.drawable.ic_credit_debit_new, getResources()
                        .getString(R.string.title_nav_dmr_fund_recv),"12"));
            }

            // From here, the grid order does not follow id order. For example, 19 comes before 21
            // to 24, and 18 comes before 17. The tap handler relies only on ids, so reordering
            // these lines changes the layout but not where each tile leads.
            homeTabBeans.add(new HomeTabBean(4, R.drawable.ic_insert_chart, getResources().
                    getString(R.string.title_nav_comm),"4"));
            homeTabBeans.add(new HomeTabBean(5, R.drawable.ic_banksvg, getResources()
                    .getString(R.string.title_nav_bank),"5"));
            homeTabBeans.add(new HomeTabBean(13, R.drawable.ic_menu_notifications, getResources()
                    .getString(R.string.title_nav_notification),"13"));
            // The profile tile is always shown. Which profile screen it opens is decided at tap
            // time from two other session flags.
            homeTabBeans.add(new HomeTabBean(14, R.drawable.ic_teacher, getResources()
                    .getString(R.string.title_nav_edit_profile),"14"));
            homeTabBeans.add(new HomeTabBean(15, R.drawable.ic_menu_password_red, getResources()
                    .getString(R.string.title_nav_change_password),"15"));
            homeTabBeans.add(new HomeTabBean(16, R.drawable.ic_customer_care, getResources()
                    .getString(R.string.title_nav_dth_tollfree),"16"));
            homeTabBeans.add(new HomeTabBean(19, R.drawable.ic_menu_contactus, getResources()
                    .getString(R.string.title_nav_contact_us),"19"));
            // The four policy tiles share the same shield icon and differ only in id and label.
            // Their target URLs are built in the tap handler.
            homeTabBeans.add(new HomeTabBean(21, R.drawable.ic_shield, getResources()
                    .getString(R.string.title_nav_term),"21"));
            homeTabBeans.add(new HomeTabBean(22, R.drawable.ic_shield, getResources()
                    .getString(R.string.title_nav_privacy_policy),"22"));
            homeTabBeans.add(new HomeTabBean(23, R.drawable.ic_shield, getResources()
                    .getString(R.string.title_nav_refund_policy),"23"));
            homeTabBeans.add(new HomeTabBean(24, R.drawable.ic_shield, getResources()
                    .getString(R.string.title_nav_delete_policy),"24"));
            homeTabBeans.add(new HomeTabBean(18, R.drawable.ic_menu_aboutus, getResources()
                    .getString(R.string.title_nav_about_us),"18"));
            homeTabBeans.add(new HomeTabBean(17, R.drawable.ic_menu_feedback, getResources()
                    .getString(R.string.title_nav_share_feedback),"17"));
            // The two logout tiles are added last, so they sit at the end of the grid for every
            // role.
            homeTabBeans.add(new HomeTabBean(20, R.drawable.ic_logout, getResources()
                    .getString(R.string.title_nav_logout),"20"));
            // The id 200 selects the "logall" branch in the tap handler. The fourth argument is
            // "20", the same as the tile above, but dispatch reads only getId(), so that value
            // does not change which branch runs.
            homeTabBeans.add(new HomeTabBean(200, R.drawable.ic_logout, getResources()
                    .getString(R.string.title_nav_logoutall),"20"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Returns the list even after a caught exception, so a caller can get an empty or partial
        // list but never null.
        return homeTabBeans;
    }
}
