package com.jallevia.widget.rahmen;

import java.util.ArrayList;

/** A photo frame widget's pictures: the names of its saved files in the app's files. */
public class RahmenConfig {
    public ArrayList<String> paths = new ArrayList<>();
}
