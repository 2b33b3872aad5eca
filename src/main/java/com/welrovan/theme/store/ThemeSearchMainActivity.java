package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The theme store's search screen; its results grid ends with a full-width footer row.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public final ArrayList searchResults = new ArrayList();
}
