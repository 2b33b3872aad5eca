package com.welrovan.theme.store;

import android.content.Context;

/**
 * The icon pack page of the Mine hub.
 */
public class MineIconPackView extends TabView {

    public MineIconPackView(Context context) {
        super(context, null, 0);
    }
}
