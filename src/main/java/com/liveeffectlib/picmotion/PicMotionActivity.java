/*
 * Builds the moving-picture editor screen in code. Binding creates the hint image, hint text,
 * picture view and control panel and stacks them in one vertical layout, which onCreate sets as
 * the content. A tap on the hint image opens the system content picker for any image type, and its
 * result goes to a CallbackDispatcher of kind 13. The control panel reads hasPicture from its
 * activity to enable the play button, so the button only follows once that flag is set and
 * refresh() is called.
 */
package com.liveeffectlib.picmotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.CallbackDispatcher;
import unnamed.ToggleTickView;

/**
 * The moving-picture effect editor: a tap on the hint picks the picture, which is then shown with
 * the controls, which work only once there is a picture.
 */
public class PicMotionActivity extends AppCompatActivity {
    public Binding binding;
    public Bitmap bitmap;
    /**
     * Read by ControlPanel.refresh(); it is false until set, so the play button starts disabled.
     */
    public boolean hasPicture;
    /**
     * Registered as a field initializer, before the activity starts, as the activity result API
     * requires.
     */
    public final ActivityResultLauncher<String> pickPicture =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 13));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new Binding(this);
        setContentView(this.binding.root);
        this.binding.hintImage.setOnClickListener(v -> this.pickPicture.launch("image/*"));
    }

    /** The screen's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView hintImage;
        public final TextView hintText;
        public final PictureView pictureView;
        public final ControlPanel controlPanel;

        Binding(PicMotionActivity activity) {
            this.root = new LinearLayout(activity);
            this.root.setOrientation(LinearLayout.VERTICAL);
            this.hintImage = new ImageView(activity);
            this.hintImage.setImageResource(android.R.drawable.ic_menu_gallery);
            this.hintText = new TextView(activity);
            this.hintText.setText(R.string.pic_motion_hint);
            this.pictureView = new PictureView(activity);
            this.controlPanel = new ControlPanel(activity);
            this.root.addView(this.hintImage);
            this.root.addView(this.hintText);
            this.root.addView(this.pictureView);
            this.root.addView(this.controlPanel);
        }
    }

    /** Shows the picture being animated. */
    public static final class PictureView extends ImageView {
        public PictureView(Context context) {
            super(context);
        }

        public void setBitmap(Bitmap bitmap) {
            setImageBitmap(bitmap);
        }
    }

    /**
     * The effect controls; they are enabled once the screen has a picture. The play button starts
     * and stops the count of the seconds played (ToggleTickView).
     */
    public static final class ControlPanel extends LinearLayout {
        public final Button playButton;
        public final ToggleTickView playTime;

        public ControlPanel(PicMotionActivity activity) {
            super(activity);
            this.playButton = new Button(activity);
            this.playButton.setText(R.string.pic_motion_play);
            addView(this.playButton);
            this.playTime = new ToggleTickView(activity);
            addView(this.playTime);
            // Each tap flips playTime's ticking state, reading the current state from its ticking
            // field.
            this.playButton.setOnClickListener(v -> this.playTime.setTicking(!this.playTime.ticking));
            // Runs while onCreate builds Binding, before any picture can have been picked, so the
            // button starts disabled.
            refresh();
        }

        public void refresh() {
            // The cast holds because the only constructor takes a PicMotionActivity and passes it
            // to super as the context.
            this.playButton.setEnabled(((PicMotionActivity) getContext()).hasPicture);
        }
    }
}
