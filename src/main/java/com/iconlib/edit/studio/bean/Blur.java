package com.iconlib.edit.studio.bean;

/**
 * The blur applied to the logo.
 */
public final class Blur {
}
