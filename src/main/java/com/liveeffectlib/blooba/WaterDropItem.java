package com.liveeffectlib.blooba;

/**
 * The setup of the "Blooba" water-drop live effect: its picture's borders and split, and the
 * bubble's tint colours (none, one, or a gradient of two), size and speed.
 */
public class WaterDropItem {
    public String quality;
    public String[] borderPaths;
    public int dividePoint;
    public String divideType;
    public int bgWidth;
    public int bgHeight;
    public String[] orientations;
    public String[] compareTypes;
    public int[] colors;
    /** The bubble's side as a part of the screen's shorter side; 0 means the default. */
    public double bubbleSize;
    public double bubbleSpeed;
}
