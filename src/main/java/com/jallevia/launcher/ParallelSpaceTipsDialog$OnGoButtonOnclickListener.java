package com.jallevia.launcher;

/**
 * Hears the "Go" button of the parallel-space tips dialog.
 */
public interface ParallelSpaceTipsDialog$OnGoButtonOnclickListener {
    /** Nothing happens unless a listener says what. */
    default void ready() {
    }
}
