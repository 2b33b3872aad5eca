package com.jallevia.launcher;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

/**
 * The type of the hidden-apps list, for Gson.
 */
public final class Workspace$25$2 extends TypeToken<ArrayList<App>> {
}
