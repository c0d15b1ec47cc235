/*
 * An empty screen; the tests expect tile 107 to open it.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class DownActivity extends AppCompatActivity {
}
