package unnamed;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The launcher's icon adaptation: a theme's icon config (JSON) is kept as the colour icon pack
 * config, color_iconpack.json in the app's files, which the icon pack is built from; and the rows
 * of an icon pack's icons its host screen shows.
 */
public final class IconAdapter {
    public static final Companion Companion = new Companion();

    /** The icon picker screen whose icon-pack rows this adapter shows. */
    public Object host;

    /** The static side, as Kotlin callers name it. */
    public static final class Companion {
        /** Keeps the config json; a missing config (null) leaves the current one. */
        public void applyConfig(Context context, String json) {
            if (json == null) {
                return;
            }
            try (FileOutputStream out = context.openFileOutput("color_iconpack.json", Context.MODE_PRIVATE)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
