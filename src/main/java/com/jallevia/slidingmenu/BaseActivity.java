package com.jallevia.slidingmenu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the sidebar's screens; they close when the launcher exits.
 */
public class BaseActivity extends AppCompatActivity {
}
