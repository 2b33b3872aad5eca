/*
 * One RecyclerView adapter serves five list kinds, selected by the viewType fixed at construction
 * rather than chosen per row. Each code fixes how source is cast: 0 is an icon-edit fragment, 1 a
 * calendar day grid, 2 a schedule list, 3 a parallax wallpaper widget, and any other value a
 * clickable calendar grid. getItemCount, onCreateViewHolder and onBindViewHolder all cast by the
 * same code, so a source of the wrong type fails with ClassCastException on first use. Item data
 * is read live from lists on the source each time.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

import java.util.ArrayList;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {

	/**
	 * Code that selects which layout and which source cast this adapter uses for its whole life.
	 */
	public final int viewType;
	/**
	 * Owner of the data lists and sizes; its runtime type must match viewType.
	 */
	public final Object source;

	public MultiTypeListAdapter(Object source, int type) {
		super();
		this.viewType = type;
		this.source = source;
	}

	@Override
	public final int getItemCount() {
		switch (this.viewType) {
			case 0:
				return ((BaseFragment) this.source).iconItems.size();
			case 1:
				return ((CalendarAdapterSource) this.source).dayList.size();
			case 2:
				return ((ScheduleAdapterSource) this.source).scheduleItems.size();
			case 3:
				return ((ParallaxWallpaperDisplayWidgetView) this.source).wallpaperItems.size();
			default:
				// Any code other than 0 to 3 lands here, including negative values.
				return ((CalendarSource) this.source).dayList.size();
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Passed to the icon click listener with the bound position and the fragment; it stays 0.
		int i = 0;
		switch (this.viewType) {
			case 0:
				IconEditViewHolder IconEditviewHolder = (IconEditViewHolder) holder;
				IconEditItemBinding IconEditbinding = IconEditviewHolder.binding;
				TextView tvName = IconEditbinding.titleText;
				BaseFragment baseFragment = (BaseFragment) this.source;
				ArrayList list = baseFragment.iconItems;
				tvName.setText(((IconEditItem) list.get(position)).title);
				IconEditbinding.iconImage.setImageResource(((IconEditItem) list.get(position)).iconRes);
				IconEditviewHolder.itemView.setOnClickListener(new IconItemClickListener(position, i, baseFragment));
				return;
			case 1:
				CalendarDayViewHolder CalendarDayviewHolder = (CalendarDayViewHolder) holder;
				WidgetIosCalendarDayItemBinding binding = CalendarDayviewHolder.binding;
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
				CalendarAdapterSource calendarAdapterSource = (CalendarAdapterSource) this.source;
				int columnWidth = calendarAdapterSource.columnWidth;
				ArrayList arrayList = calendarAdapterSource.dayList;
				int itemSize = calendarAdapterSource.itemSize;
				// center the day cell inside a wider column
				if (columnWidth > itemSize) {
					// Example: columnWidth 60 and itemSize 40 give margins of 10 on each side;
					// integer division drops an odd remainder, so 61 and 40 also give 10.
					layoutParams.leftMargin = (columnWidth - itemSize) / 2;
					layoutParams.rightMargin = (columnWidth - itemSize) / 2;
				}
				// The cell never exceeds its column: itemSize 40 in a column of 30 gets width 30
				// and height 40, and the margins are left as they were.
				layoutParams.width = Math.min(calendarAdapterSource.itemSize, calendarAdapterSource.columnWidth);
				layoutParams.height = calendarAdapterSource.itemSize;
				// The source itself handles clicks on every day cell.
				CalendarDayviewHolder.itemView.setOnClickListener(calendarAdapterSource);
				View caItemView = binding.getRoot();
				ImageView caItemBg = binding.itemBg;
				TextView caItemTv = binding.itemTv;
				caItemView.setLayoutParams(layoutParams);
				// Concatenating with an empty string passes the day text through unchanged, and a
				// null entry shows as "null".
				caItemTv.setText("" + ((String) arrayList.get(position)));
				// There are seven cells per row: columns 0 and 6 use the regular face and the rest
				// use bold, so position 13 gives column 6 and a regular face.
				int column = position % 7;
				if (column == 0 || column == 6) {
					caItemTv.setTypeface(Typeface.DEFAULT);
				} else {
					caItemTv.setTypeface(Typeface.DEFAULT_BOLD);
				}
				// Compares the string form of selectedDay with the cell text, so selectedDay 5
				// matches "5". A match gets white text on the selector drawable and returns early.
				if (TextUtils.equals(calendarAdapterSource.selectedDay + "", (CharSequence) arrayList.get(position))) {
					caItemTv.setTextColor(Color.WHITE);
					caItemBg.setImageResource(R.drawable.os_calendar_day_selector);
					return;
				}
				// Unselected cells clear the background so a recycled holder does not keep the
				// selector.
				caItemBg.setImageDrawable(null);
				caItemTv.setTextColor(Color.BLACK);
				return;
			case 2:
				ScheduleViewHolder ScheduleviewHolder = (ScheduleViewHolder) holder;
				View CalSchItemView = ScheduleviewHolder.itemView;
				TextView CalSchDuration = ScheduleviewHolder.durationView;
				TextView CalSchTitle = ScheduleviewHolder.titleView;
				ViewGroup.LayoutParams layoutParams2 = CalSchItemView.getLayoutParams();
				ScheduleAdapterSource ScheduleAdapterSource = (ScheduleAdapterSource) this.source;
				int itemHeight = ScheduleAdapterSource.itemHeight;
				// An itemHeight of 0 keeps the height from the inflated layout.
				if (itemHeight != 0) {
					layoutParams2.height = itemHeight;
				}
				ScheduleviewHolder.itemView.setLayoutParams(layoutParams2);
				ScheduleItem scheduleItem = (ScheduleItem) ScheduleAdapterSource.scheduleItems.get(position);
				String ScheduleTitle = scheduleItem.title;
				String ScheduleDuration = scheduleItem.duration;
				CalSchTitle.setText(ScheduleTitle);
				CalSchTitle.setTypeface(ScheduleAdapterSource.titleTypeface);
				// A null or empty duration hides its view, and a non-empty one shows it again on a
				// recycled row.
				if (TextUtils.isEmpty(ScheduleDuration)) {
					CalSchDuration.setVisibility(View.GONE);
				} else {
					CalSchDuration.setVisibility(View.VISIBLE);
					CalSchDuration.setText(ScheduleDuration);
				}
				// The schedule's color tints the marker image.
				ScheduleviewHolder.colorView.setColorFilter(scheduleItem.color);
				return;
			case 3:
				WallpaperViewHolder wallpaperviewHolder = (WallpaperViewHolder) holder;
				ViewGroup.LayoutParams WPWlayoutParams = wallpaperviewHolder.itemView.getLayoutParams();
				ParallaxWallpaperDisplayWidgetView widgetView = (ParallaxWallpaperDisplayWidgetView) this.source;
				WPWlayoutParams.width = widgetView.itemWidth;
				WPWlayoutParams.height = widgetView.itemHeight;
				// the "more" overlay is shown on the last item only
				wallpaperviewHolder.moreView.setVisibility(position == widgetView.wallpaperItems.size() - 1 ? View.VISIBLE : View.GONE);
				// Glide loads the thumbnail URL as a bitmap into the image view, replacing any
				// load previously bound to that view.
				Glide.with(widgetView.getContext()).asBitmap().load(((WallpaperItem) widgetView.wallpaperItems.get(position)).thumbnailUrl).into(wallpaperviewHolder.imageView);
				WallpaperItem WPWwallpaperItem = (WallpaperItem) widgetView.wallpaperItems.get(position);
				wallpaperviewHolder.itemView.setOnClickListener(new WallpaperClickListener(this, wallpaperviewHolder, WPWwallpaperItem));
				return;
			default:
				CalendarDayClickHolder CalDayClickholder = (CalendarDayClickHolder) holder;
				ViewGroup.MarginLayoutParams caclayoutParams = (ViewGroup.MarginLayoutParams) CalDayClickholder.binding.getRoot().getLayoutParams();
				CalendarSource calendarSource = (CalendarSource) this.source;
				ArrayList days = calendarSource.dayList;
				// The day attached to the click listener is read through the holder's absolute
				// adapter position at bind time.
				String day = (String) days.get(CalDayClickholder.getAbsoluteAdapterPosition());
				CalDayClickholder.itemView.setOnClickListener(new DayClickListener(this, day));
				caclayoutParams.width = calendarSource.itemWidth;
				caclayoutParams.height = calendarSource.itemHeight;
				WidgetIosCalendarDayItemBinding CalDayClickbinding = CalDayClickholder.binding;
				View dayItemView = CalDayClickbinding.getRoot();
				ImageView dayItemBg = CalDayClickbinding.itemBg;
				dayItemView.setLayoutParams(caclayoutParams);
				TextView CalDayClickTextview = CalDayClickbinding.itemTv;
				CalDayClickTextview.setText("" + ((String) days.get(position)));
				int dayColumn = position % 7;
				if (dayColumn == 0 || dayColumn == 6) {
					CalDayClickTextview.setTypeface(Typeface.DEFAULT);
				} else {
					CalDayClickTextview.setTypeface(Typeface.DEFAULT_BOLD);
				}
				// The selected day takes precedence over today: it gets white text on the selector
				// and returns.
				if (TextUtils.equals(calendarSource.selectedDay + "", (CharSequence) days.get(position))) {
					CalDayClickTextview.setTextColor(Color.WHITE);
					dayItemBg.setImageResource(R.drawable.os_calendar_day_selector);
					return;
				}
				dayItemBg.setImageDrawable(null);
				// Otherwise, the cell whose text matches the string form of today gets one fixed
				// color, and every other cell gets a second one.
				if (TextUtils.equals(calendarSource.today + "", (CharSequence) days.get(position))) {
					CalDayClickTextview.setTextColor(-56798);
					return;
				} else {
					CalDayClickTextview.setTextColor(-16777216);
					return;
				}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
		switch (this.viewType) {
			case 0:
				LayoutInflater from = LayoutInflater.from(parent.getContext());
				IconEditItemBinding DMLibFramebinding = (IconEditItemBinding) DataBindingUtil.inflate(from, R.layout.lib_icon_edit_item_layout, parent, false);
				return new IconEditViewHolder(DMLibFramebinding);
			case 1:
				// The inflater comes from the source's context, not the parent's.
				LayoutInflater layoutInflaterOS = LayoutInflater.from(((CalendarAdapterSource) this.source).getContext());
				WidgetIosCalendarDayItemBinding DMOSCalbinding = (WidgetIosCalendarDayItemBinding) DataBindingUtil.inflate(layoutInflaterOS, R.layout.widget_ios_calendar_day_item, parent, false);
				CalendarDayViewHolder CalDayViewHolder = new CalendarDayViewHolder(DMOSCalbinding.getRoot());
				// The holder keeps the binding so onBindViewHolder can reach itemBg and itemTv.
				CalDayViewHolder.binding = DMOSCalbinding;
				return CalDayViewHolder;
			case 2:
				ScheduleAdapterSource scheduleAdapterSource = (ScheduleAdapterSource) this.source;
				int CalSchItemLayout = R.layout.widget_ios_calendar_schedule_item;
				LayoutInflater from2 = LayoutInflater.from(scheduleAdapterSource.getContext());
				View schInflate = from2.inflate(CalSchItemLayout, parent, false);
				ScheduleViewHolder Scheviewholder = new ScheduleViewHolder(schInflate);
				// Child views are looked up once here and cached on the holder for later binds.
				Scheviewholder.titleView = (TextView) schInflate.findViewById(R.id.schedule_title);
				Scheviewholder.durationView = (TextView) schInflate.findViewById(R.id.schedule_duration);
				Scheviewholder.colorView = (ImageView) schInflate.findViewById(R.id.schedule_color);
				return Scheviewholder;
			case 3:
				ParallaxWallpaperDisplayWidgetView widgetView = (ParallaxWallpaperDisplayWidgetView) this.source;
				// Uses the widget view's own inflater field.
				View inflate = widgetView.inflater.inflate(R.layout.simple_round_imageview, parent, false);
				WallpaperViewHolder WPWviewHolder = new WallpaperViewHolder(inflate);
				WPWviewHolder.imageView = (ImageView) inflate.findViewById(R.id.iv);
				WPWviewHolder.moreView = inflate.findViewById(R.id.more_view);
				return WPWviewHolder;
			default:
				LayoutInflater layoutInflaterOS2 = LayoutInflater.from(((CalendarSource) this.source).getContext());
				WidgetIosCalendarDayItemBinding DMOSCalbinding2 = (WidgetIosCalendarDayItemBinding) DataBindingUtil.inflate(layoutInflaterOS2, R.layout.widget_ios_calendar_day_item, parent, false);
				CalendarDayClickHolder CalDayClickHolder = new CalendarDayClickHolder(DMOSCalbinding2.getRoot());
				CalDayClickHolder.binding = DMOSCalbinding2;
				return CalDayClickHolder;
		}
	}
}
