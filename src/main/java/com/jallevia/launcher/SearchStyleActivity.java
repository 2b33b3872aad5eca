package com.jallevia.launcher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where the style of the desktop's search widget is picked.
 */
public class SearchStyleActivity extends AppCompatActivity {
}
