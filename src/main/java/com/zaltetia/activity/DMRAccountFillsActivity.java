/*
 * An empty screen: it adds nothing to AppCompatActivity and sets no layout.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class DMRAccountFillsActivity extends AppCompatActivity {
}
