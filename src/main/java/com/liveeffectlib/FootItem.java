package com.liveeffectlib;

import java.util.ArrayList;

import unnamed.TouchState;

/**
 * One trail of footprints: its pieces alternate left (pressed) and right foot; the trail lasts
 * duration ms and each piece fades over pieceDuration ms.
 */
public final class FootItem {
    public final ArrayList pieces = new ArrayList();
    public final int duration;
    public final int pieceDuration;
    public long startTime;
    public int color;

    public FootItem(int pieceCount, int duration, int pieceDuration) {
        this.duration = duration;
        this.pieceDuration = pieceDuration;
        for (int i = 0; i < pieceCount; i++) {
            TouchState piece = new TouchState();
            piece.pressed = i % 2 == 0;
            this.pieces.add(piece);
        }
    }
}
