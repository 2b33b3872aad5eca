package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The icon editor's overlay panel: the list of decoration layers with a cell that adds one, and the
 * sliders (opacity, offsets, angle, scale) that change the current layer.
 */
public class OverlayEditor extends LinearLayout implements DecorationCallback, DecorationSelectionListener {
    public final ArrayList<Decoration> layers = new ArrayList<>();
    public int currentIndex;
    public final LinkedHashMap<String, SeekBar> sliders = new LinkedHashMap<>();
    /** Finds the decorations' images among the app's drawables. */
    public IconPackManager iconPackManager;
    private final DecorationListAdapter adapter;

    public OverlayEditor(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.layers.add(new Decoration("", true));
        this.iconPackManager = new IconPackManager(context);
        this.adapter = new DecorationListAdapter(this, context, this.layers, this, this);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        list.setAdapter(this.adapter);
        addView(list);
        ValueChangeListener listener = new CallbackDispatcher(this, 0);
        for (String name : new String[]{"opacity", "vertical_dist", "horizon_dist", "angle", "scale"}) {
            SeekBar slider = new SeekBar(context);
            slider.setMax(name.equals("angle") ? 360 : name.equals("scale") ? 250 : 100);
            slider.setOnSeekBarChangeListener(new NamedSeekBarListener(name, listener::onValueChanged));
            this.sliders.put(name, slider);
            addView(slider);
        }
    }

    public Decoration getCurrentLayer() {
        return this.layers.get(this.currentIndex);
    }

    public DecorationListAdapter getAdapter() {
        return this.adapter;
    }

    /** The picked decoration is the one the sliders change. */
    @Override
    public void onDecorationSelected(int position) {
        this.currentIndex = position;
    }

    /** Adds a layer of the current layer's decoration and makes it the current one. */
    @Override
    public void onAddDecoration() {
        this.layers.add(new Decoration(getCurrentLayer().getName(), true));
        this.currentIndex = this.layers.size() - 1;
        this.adapter.selectedPosition = this.currentIndex;
        this.adapter.notifyDataSetChanged();
    }

    /** Removes the layer at position, but never the last one left; the first layer becomes the current one. */
    @Override
    public void onDeleteDecoration(int position) {
        if (this.layers.size() > 1) {
            this.layers.remove(position);
            this.currentIndex = 0;
            this.adapter.selectedPosition = 0;
            this.adapter.notifyDataSetChanged();
        }
    }
}
