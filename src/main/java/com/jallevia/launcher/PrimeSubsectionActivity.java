package com.jallevia.launcher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page that presents one group of prime features; its close button finishes it.
 */
public class PrimeSubsectionActivity extends AppCompatActivity {
}
