package com.iconlib.edit.studio;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppEntry;

/** The icon studio's editor of one app's icon: the app chosen, and a preview of the icon as edited. */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1002;
    public static final String TAG = "IconStudio";
    public static int initFlag;

    /** The editor's views that others reach. */
    public static final class Binding {
        public final ImageView previewImage;

        public Binding(ImageView previewImage) {
            this.previewImage = previewImage;
        }
    }

    private Binding binding;
    /** The app whose icon is edited, once chosen. */
    public final MutableStateFlow<AppEntry> entryFlow = StateFlowKt.MutableStateFlow(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new Binding(new ImageView(this));
        setContentView(this.binding.previewImage);
    }

    public Binding getBinding() {
        return this.binding;
    }
}
