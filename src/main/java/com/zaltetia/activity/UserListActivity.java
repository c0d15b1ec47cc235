/*
 * An otherwise empty screen titled from the user-type extra: "Dealer" gives "Dealer List", and a
 * missing extra gives "null List".
 */
package com.zaltetia.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

public class UserListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The user type, MDealer, Dealer or Vendor, names whose list this is.
        setTitle(getIntent().getStringExtra(AppConfig.INTENT_USER_TYPE) + " List");
    }
}
