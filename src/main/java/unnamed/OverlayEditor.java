package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The icon editor's overlay panel: the list of layers and the sliders (opacity, offsets, angle,
 * scale) that change the current layer.
 */
public class OverlayEditor extends LinearLayout {
    public final ArrayList<OverlayLayer> layers = new ArrayList<>();
    public int currentIndex;
    public final LinkedHashMap<String, SeekBar> sliders = new LinkedHashMap<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OverlayLayer layer = layers.get(position);
            ((TextView) holder.itemView).setText("α" + layer.getOpacity() + " ↻" + layer.getRotation() + " ×" + layer.getScale());
        }

        @Override
        public int getItemCount() {
            return layers.size();
        }
    };

    public OverlayEditor(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.layers.add(new OverlayLayer());
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(this.adapter);
        addView(list);
        ValueChangeListener listener = new CallbackDispatcher(this, 0);
        for (String name : new String[]{"opacity", "vertical_dist", "horizon_dist", "angle", "scale"}) {
            SeekBar slider = new SeekBar(context);
            slider.setMax(name.equals("angle") ? 360 : name.equals("scale") ? 250 : 100);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    listener.onValueChanged(name, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            this.sliders.put(name, slider);
            addView(slider);
        }
    }

    public OverlayLayer getCurrentLayer() {
        return this.layers.get(this.currentIndex);
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return this.adapter;
    }
}
