/*
 * An empty screen; the tests expect tile 13 to open it.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationsActivity extends AppCompatActivity {
}
