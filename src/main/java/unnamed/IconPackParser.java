/*
 * Reads an installed icon pack's resources. load() fetches the pack's Resources by package name
 * and must run before parse(), because parse() and xml() use those resources and that package
 * name. parse() walks the pack's "drawable" XML and fills drawableNames in document order: each
 * item's drawable name, and each category's title prefixed by "<>". It then walks the "appfilter"
 * XML into componentIcons, mapping each item's component attribute to its drawable. A list the
 * pack does not have is skipped: drawableNames stays empty and componentIcons becomes null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads an icon pack app's lists: res/xml/drawable.xml (its icons in order, "&lt;&gt;" + title for
 * each category) and res/xml/appfilter.xml (the icon of each app component, by
 * "ComponentInfo{package/class}").
 */
public class IconPackParser {
    public final ArrayList<String> drawableNames = new ArrayList<>();
    /**
     * Null until parse() runs, and null after it when the pack has no appfilter XML; when a
     * component is listed twice, the later drawable wins.
     */
    public HashMap<String, String> componentIcons;
    public Resources resources;
    public String packageName;

    public void load(Context context, String packageName) throws Exception {
        this.resources = context.getPackageManager().getResourcesForApplication(packageName);
        this.packageName = packageName;
    }

    public void parse() throws Exception {
        // Cleared first so that a second parse() replaces the earlier names instead of appending
        // to them.
        this.drawableNames.clear();
        XmlResourceParser drawables = xml("drawable");
        // A null parser (no such resource) skips the loop; next() advances before each check, so
        // the initial START_DOCUMENT event is never examined.
        while (drawables != null && drawables.next() != XmlPullParser.END_DOCUMENT) {
            if (drawables.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("category".equals(drawables.getName())) {
                // The "<>" prefix lets titles and drawable names share one list; a category
                // without a title attribute is stored as "<>null".
                this.drawableNames.add("<>" + drawables.getAttributeValue(null, "title"));
            } else if ("item".equals(drawables.getName())) {
                this.drawableNames.add(drawables.getAttributeValue(null, "drawable"));
            }
        }
        XmlResourceParser filter = xml("appfilter");
        // Stays null without an appfilter, so readers must tell "no appfilter" apart from an empty
        // map.
        this.componentIcons = filter == null ? null : new HashMap<>();
        while (filter != null && filter.next() != XmlPullParser.END_DOCUMENT) {
            if (filter.getEventType() == XmlPullParser.START_TAG && "item".equals(filter.getName())) {
                this.componentIcons.put(filter.getAttributeValue(null, "component"), filter.getAttributeValue(null, "drawable"));
            }
        }
    }

    private XmlResourceParser xml(String name) {
        // getIdentifier gives 0 when the pack has no xml resource of that name; that becomes null,
        // which parse() treats as an absent list.
        int id = this.resources.getIdentifier(name, "xml", this.packageName);
        return id == 0 ? null : this.resources.getXml(id);
    }
}
