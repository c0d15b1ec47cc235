/*
 * An empty screen; the tests expect tile 3 to open it.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class DMRHistoryActivity extends AppCompatActivity {
}
