/*
 * Binds a list of LaunchableApp entries to controls_more_item rows in a RecyclerView.
 * onCreateViewHolder inflates a row and caches its title, operation, picture and content views in
 * a ControlsMoreViewHolder. onBindViewHolder fills those views from items at the given position,
 * tints them when darkMode is set, and attaches a click listener to the operation view. items,
 * setting and darkMode are public fields that are assigned from outside.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import settings.ControlCenterControlsSetting;

/**
 * Shows items as LaunchableApp rows. items must be set before the RecyclerView asks for a count, or
 * getItemCount throws.
 */
public final class ControlsMoreAdapter extends RecyclerView.Adapter {
   public ArrayList items;
   public ControlCenterControlsSetting setting;
   public boolean darkMode;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ControlsMoreViewHolder viewHolder = (ControlsMoreViewHolder) holder;
      ArrayList items = this.items;
      // Colors are changed only when darkMode is true; in any other case the row keeps whatever
      // colors its views already have. -1 is opaque white as an ARGB int.
      if (this.darkMode) {
         viewHolder.content.setBackgroundColor(-15263977);
         viewHolder.title.setTextColor(-1);
      }

      viewHolder.title.setText(((LaunchableApp) items.get(position)).title);
      viewHolder.picture.setBackgroundDrawable(((LaunchableApp) items.get(position)).icon);
      // The listener captures the position at bind time. It does not look the position up again
      // when the click happens.
      viewHolder.operation.setOnClickListener(new PositionClickListener(this, position, 1, viewHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflaterUtil.inflate(parent, R.layout.controls_more_item, parent, false);
      ControlsMoreViewHolder viewHolder = new ControlsMoreViewHolder(view);
      viewHolder.title = (TextView) view.findViewById(R.id.controls_title);
      viewHolder.operation = (ImageView) view.findViewById(R.id.controls_operation);
      viewHolder.picture = (ImageView) view.findViewById(R.id.controls_picture);
      viewHolder.content = (RelativeLayout) view.findViewById(R.id.view_content);
      viewHolder.context = view.getContext();
      return viewHolder;
   }
}
