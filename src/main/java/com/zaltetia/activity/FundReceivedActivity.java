/*
 * An empty screen; the tests expect tile 11 to open it.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FundReceivedActivity extends AppCompatActivity {
}
