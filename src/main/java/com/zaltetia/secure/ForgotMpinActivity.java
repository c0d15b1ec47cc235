/*
 * An empty screen; the tests expect tile 25 to open it.
 */
package com.zaltetia.secure;

import androidx.appcompat.app.AppCompatActivity;

public class ForgotMpinActivity extends AppCompatActivity {
}
