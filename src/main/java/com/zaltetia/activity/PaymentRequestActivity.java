/*
 * An empty screen; the tests expect tile 6 to open it.
 */
package com.zaltetia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentRequestActivity extends AppCompatActivity {
}
