package com.liveeffectlib.edit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live-effect editor: three slots, each holding one effect.
 */
public class EditActivity extends AppCompatActivity {
    public EffectContainerView effectContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.effectContainer = new EffectContainerView(this, 3);
        setContentView(this.effectContainer);
    }
}
