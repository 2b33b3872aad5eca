/*
 * Lists every activity that says it can view an audio file, one tappable row per activity, and
 * saves the tapped row's package as the control centre's music player before closing the screen.
 */
package settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Lists the apps that play audio; the one tapped becomes the control centre's music player
 * (prefs "control_center_music_player").
 */
public class AllSupportAudioAppActivity extends AppCompatActivity {
    public LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.list = new LinearLayout(this);
        this.list.setOrientation(LinearLayout.VERTICAL);
        // The file URI is only a sample path: the query matches activities by scheme and MIME
        // type, and the file is never opened.
        Intent audio = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///music.mp3"), "audio/*");
        // With flags 0 every matching activity comes back, so an app with two audio activities
        // gets two rows; no matches leave the list empty.
        List<ResolveInfo> players = getPackageManager().queryIntentActivities(audio, 0);
        for (ResolveInfo player : players) {
            TextView row = new TextView(this);
            row.setText(player.loadLabel(getPackageManager()));
            // The package is captured per row, so each listener saves its own row's package.
            String pkg = player.activityInfo.packageName;
            row.setOnClickListener(v -> {
                // The preference file and the key share one name; apply writes the value in the
                // background.
                getSharedPreferences("control_center_music_player", MODE_PRIVATE).edit()
                        .putString("control_center_music_player", pkg).apply();
                finish();
            });
            this.list.addView(row);
        }
        setContentView(this.list);
    }
}
