/*
 * An empty screen that tile 14 opens when both profile flags are on.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileActivity extends AppCompatActivity {
}
