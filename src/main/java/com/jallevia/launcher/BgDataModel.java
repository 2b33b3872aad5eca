package com.jallevia.launcher;

import java.util.ArrayList;

/**
 * The items the launcher shows, as the model last bound them: the desktop's and hotseat's items
 * (folders hold their shortcuts).
 */
public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
}
