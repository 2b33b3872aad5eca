/*
 * Drives ten numbered list kinds plus a default kind through one RecyclerView adapter, with the
 * kind fixed by the viewType passed at construction. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on that same value and cast host to the matching owner type, whose
 * lists and settings supply the data. The count is read live from the host's list on every call,
 * and binding indexes into that same list by position. Kinds 5 and 6 read their list sizes while
 * holding the list's monitor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.search.CardManager;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.iconlib.edit.studio.views.PathView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one kind for its whole life. A host whose type does not match viewType
 * fails with a ClassCastException at the first cast in whichever method runs first.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owner of the data and context for the chosen kind. It is read on every count, create and
     * bind call and is never replaced.
     */
    public final Object host;
    /**
     * Values 0 to 9 have their own branches, and any other value falls to the wallpaper-wall guide
     * grid. This is separate from the RecyclerView view type that getItemViewType returns.
     */
    public final int viewType;

    /**
     * Nothing here checks that host fits viewType. A mismatch only shows up later as a
     * ClassCastException.
     */
    public MultiTypeAdapter(Object host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Sizes are read from the host on each call and never cached, so a change to a host list needs
     * a matching notify call before RecyclerView sees it.
     */
    @Override
    public final int getItemCount() {
        int count;
        switch (this.viewType) {
            case 0:
                return ((ShapeListFragment) this.host).shapes.size();
            case 1:
                return ((CardManager) this.host).items.size();
            case 2:
                ArrayList arrayList = ((ChoseAppsActivity) this.host).apps;
                // The app list can be null, for example before the host fills it, and an absent
                // list counts as zero rows.
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 3:
                return ((IconPackData) this.host).categories.size();
            case 4:
                return ((ImageSelectorActivity) this.host).selectedImages.size();
            case 5:
                // The size is read while holding the schedules list's own monitor, so any thread
                // that synchronizes on the same list cannot change it during the read.
                synchronized (((ScheduleWidget) this.host).schedules) {
                    count = ((ScheduleWidget) this.host).schedules.size();
                }
                return count;
            case 6:
                // Kind 6 uses the same locking pattern through listSize.
                return listSize();
            case 7:
                return ((SidebarEditActivity) this.host).items.size();
            case 8:
                // one page per full or partial grid of columns x rows
                FragmentOwner fragmentOwner = (FragmentOwner) this.host;
                int size = fragmentOwner.items.size();
                int columns = fragmentOwner.columns;
                int rows = fragmentOwner.rows;
                // Example: with 19 items, 4 columns and 2 rows, 19 / 8 gives 2 full pages. 19 % 8
                // is 3, which is more than 0, so the count is 3 pages. No items gives 0 pages, and
                // if columns times rows is 0 the division throws ArithmeticException.
                int pages = size / (columns * rows);
                return fragmentOwner.items.size() % (columns * rows) > 0 ? pages + 1 : pages;
            case 9:
                return ((WallpaperCardData) this.host).wallpapers.size();
            // Because position 0 is the add tile, the binding reads the image for position p from
            // imageUrls at p - 1.
            default:
                // the first item is the "add" tile
                return ((WallpaperWallGuideActivity) this.host).imageUrls.size() + 1;
        }
    }

    /**
     * Only kind 2 reports an id, equal to the position. Every other kind returns the base value,
     * which is RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int i) {
        switch (this.viewType) {
            case 2:
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    /**
     * Kind 3 reports its layout resource id as the view type, and the other kinds keep the base
     * value of 0. View creation below switches on this.viewType, not on that reported type.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 3:
                return R.layout.icon_pack_pages_view;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Mirrors the schedule count for kind 6 by reading the events list size under that list's
     * monitor.
     */
    private int listSize() {
        synchronized (((CalendarEventsWidget) this.host).events) {
            return ((CalendarEventsWidget) this.host).events.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each kind inflates its own layout and wraps it in its own holder class, then caches
        // child views on the holder so binding skips findViewById. The int argument plays no part
        // in the choice.
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(((ShapeListFragment) this.host).getContext()).inflate(R.layout.lib_shape_edit_item, viewGroup, false);
                // The inflated root is itself the PathView, so the holder wraps it directly.
                PathView pathView = (PathView) view;
                // square cell, a quarter of the shorter screen side
                ViewGroup.LayoutParams layoutParams = pathView.getLayoutParams();
                // Display metrics come from the system Resources, not from the fragment. The 1.0f
                // multiply and int cast leave the pixel count unchanged.
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0f);
                int height = (int) (1.0f * Resources.getSystem().getDisplayMetrics().heightPixels);
                // Example: on a 1080 x 2340 screen the shorter side is 1080, so the cell width is
                // 1080 / 4 = 270 px.
                layoutParams.width = (width > height ? height : width) / 4;
                // Height copies the width just set on the same params object, which keeps the cell
                // square.
                pathView.getLayoutParams().height = pathView.getLayoutParams().width;
                ShapeViewHolder shapeViewHolder = new ShapeViewHolder(pathView);
                shapeViewHolder.pathView = pathView;
                return shapeViewHolder;
            }
            case 1: {
                View view = LayoutInflaterUtil.inflate(viewGroup, R.layout.card_manager_item, viewGroup, false);
                CardViewHolder cardViewHolder = new CardViewHolder(view);
                cardViewHolder.title = (TextView) view.findViewById(R.id.tv);
                cardViewHolder.toggle = (ImageView) view.findViewById(R.id.search_item_sign);
                ImageView settingView = (ImageView) view.findViewById(R.id.search_config_setting);
                return cardViewHolder;
            }
            case 2: {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.host;
                // The holder keeps the data binding so that the bind step can reach appName,
                // appIcon and appCheck directly.
                LibApplistItemLayoutBinding libApplistItemLayoutBinding = (LibApplistItemLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(choseAppsActivity), R.layout.lib_applist_item_layout, viewGroup, false);
                View root = libApplistItemLayoutBinding.getRoot();
                AppViewHolder appViewHolder = new AppViewHolder(root);
                appViewHolder.binding = libApplistItemLayoutBinding;
                return appViewHolder;
            }
            case 3: {
                View view = LayoutInflaterUtil.inflate(viewGroup, R.layout.icon_pack_pages_view, viewGroup, false);
                PagesViewHolder pagesViewHolder = new PagesViewHolder(view);
                // Nested RecyclerView that shows the paged tiles of a single category, with the
                // indicator below it.
                pagesViewHolder.pageContainer = (RecyclerView) view.findViewById(R.id.icon_pack_page_container);
                pagesViewHolder.pageIndicator = (PageIndicator) view.findViewById(R.id.icon_pack_page_indicator);
                return pagesViewHolder;
            }
            case 4: {
                View view = LayoutInflater.from((ImageSelectorActivity) this.host).inflate(R.layout.image_preview_item, viewGroup, false);
                ImagePreviewViewHolder imagePreviewViewHolder = new ImagePreviewViewHolder(view);
                FrameLayout itemLayout = (FrameLayout) view.findViewById(R.id.item);
                imagePreviewViewHolder.image = (ImageView) view.findViewById(R.id.image);
                imagePreviewViewHolder.close = (ImageView) view.findViewById(R.id.close);
                imagePreviewViewHolder.edit = (ImageView) view.findViewById(R.id.edit);
                return imagePreviewViewHolder;
            }
            case 5: {
                // Kinds 5 and 6 inflate the same schedule row layout and look up the same child
                // ids. Only the holder class differs.
                View view = LayoutInflater.from(((ScheduleWidget) this.host).getContext()).inflate(R.layout.widget_ios_calendar_schedule_item, viewGroup, false);
                ScheduleViewHolder scheduleViewHolder = new ScheduleViewHolder(view);
                scheduleViewHolder.container = (LinearLayout) view.findViewById(R.id.schedule_container);
                scheduleViewHolder.title = (TextView) view.findViewById(R.id.schedule_title);
                scheduleViewHolder.duration = (TextView) view.findViewById(R.id.schedule_duration);
                scheduleViewHolder.color = (ImageView) view.findViewById(R.id.schedule_color);
                return scheduleViewHolder;
            }
            case 6: {
                View view = LayoutInflater.from(((CalendarEventsWidget) this.host).getContext()).inflate(R.layout.widget_ios_calendar_schedule_item, viewGroup, false);
                CalendarEventViewHolder calendarEventViewHolder = new CalendarEventViewHolder(view);
                calendarEventViewHolder.title = (TextView) view.findViewById(R.id.schedule_title);
                calendarEventViewHolder.container = (LinearLayout) view.findViewById(R.id.schedule_container);
                calendarEventViewHolder.duration = (TextView) view.findViewById(R.id.schedule_duration);
                calendarEventViewHolder.color = (ImageView) view.findViewById(R.id.schedule_color);
                return calendarEventViewHolder;
            }
            case 7: {
                View view = LayoutInflaterUtil.inflate(viewGroup, R.layout.controls_more_item, viewGroup, false);
                ControlMoreViewHolder controlMoreViewHolder = new ControlMoreViewHolder(view);
                controlMoreViewHolder.title = (TextView) view.findViewById(R.id.controls_title);
                controlMoreViewHolder.operation = (ImageView) view.findViewById(R.id.controls_operation);
                controlMoreViewHolder.picture = (ImageView) view.findViewById(R.id.controls_picture);
                controlMoreViewHolder.content = (RelativeLayout) view.findViewById(R.id.view_content);
                view.getContext();
                return controlMoreViewHolder;
            }
            case 8: {
                // The host's activity is the inflation context. The root of simple_recycleview is
                // itself a RecyclerView, and each one holds a single page of the grid.
                LayoutInflater from = LayoutInflater.from(((FragmentOwner) this.host).getActivity());
                View view = from.inflate(R.layout.simple_recycleview, viewGroup, false);
                RecyclerView recyclerView = (RecyclerView) view;
                PageListViewHolder pageListViewHolder = new PageListViewHolder(recyclerView);
                pageListViewHolder.recyclerView = recyclerView;
                return pageListViewHolder;
            }
            case 9: {
                // Inflation uses the host's inflaterContext, while the bind step reads dimensions
                // and the aspect ratio from its context field.
                View view = LayoutInflater.from(((WallpaperCardData) this.host).inflaterContext).inflate(R.layout.wallpaper_internal_card, viewGroup, false);
                WallpaperCardViewHolder wallpaperCardViewHolder = new WallpaperCardViewHolder(view);
                wallpaperCardViewHolder.preview = (ImageView) view.findViewById(R.id.wallpaper_preview_image);
                wallpaperCardViewHolder.changeWallpaper = (TextView) view.findViewById(R.id.change_wallpaper);
                return wallpaperCardViewHolder;
            }
            default: {
                LayoutInflater layoutInflater = ((WallpaperWallGuideActivity) this.host).getLayoutInflater();
                // The binding is kept on the holder so the bind step can reach the image and
                // actionView.
                WallpaperGuideBinding wallpaperGuideBinding = (WallpaperGuideBinding) DataBindingUtil.inflate(layoutInflater, R.layout.wallpaper_wall_preview_image_item, viewGroup, false);
                View root = wallpaperGuideBinding.getRoot();
                WallpaperGuideViewHolder wallpaperGuideViewHolder = new WallpaperGuideViewHolder(root);
                wallpaperGuideViewHolder.binding = wallpaperGuideBinding;
                return wallpaperGuideViewHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                ShapeViewHolder shapeViewHolder = (ShapeViewHolder) holder;
                PathView pathView = shapeViewHolder.pathView;
                ShapeListFragment shapeListFragment = (ShapeListFragment) this.host;
                // The path comes from the shape at position i. The listener is built with the same
                // i and the host fragment.
                Path path = ((ShapeItem) shapeListFragment.shapes.get(i)).shape.getPath();
                pathView.setPath(path);
                pathView.setOnClickListener(new ShapeClickListener(i, 0, shapeListFragment));
                return;
            case 1:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                CardItem cardItem = (CardItem) ((CardManager) this.host).items.get(i);
                cardViewHolder.title.setText(cardItem.name);
                // A visible card gets the item_display icon and the darker text color, and a
                // hidden card gets item_hide and the lighter color. Both branches set both
                // properties, so a recycled row cannot keep the other state.
                if (cardItem.visible) {
                    cardViewHolder.toggle.setImageResource(R.drawable.item_display);
                    cardViewHolder.title.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    cardViewHolder.toggle.setImageResource(R.drawable.item_hide);
                    cardViewHolder.title.setTextColor(Color.parseColor("#ffcccccc"));
                }
                cardViewHolder.toggle.setOnClickListener(new ItemClickListener(this, 1, cardItem, cardViewHolder));
                return;
            case 2:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.host;
                AppEntry appEntry = (AppEntry) choseAppsActivity.apps.get(i);
                appViewHolder.binding.appName.setText(appEntry.title);
                LibApplistItemLayoutBinding libApplistItemLayoutBinding = appViewHolder.binding;
                libApplistItemLayoutBinding.appIcon.setImageBitmap(appEntry.icon);
                ComponentName componentName = appEntry.componentName;
                // The key pairs the component with a user handle parsed from its string form. The
                // same component under two users therefore gives two different keys.
                UserHandleCompat userHandle = UserHandleCompat.fromString(appEntry.userHandleStr);
                ComponentKey componentKey = new ComponentKey(componentName, userHandle);
                // The checkbox reflects whether the host's selectedKeys contains this exact key,
                // and the click listener gets the same key to toggle.
                libApplistItemLayoutBinding.appCheck.setChecked(choseAppsActivity.selectedKeys.contains(componentKey));
                appViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 2, appViewHolder, componentKey));
                return;
            case 3:
                PagesViewHolder pagesViewHolder = (PagesViewHolder) holder;
                IconPackData iconPackData = (IconPackData) this.host;
                String category = (String) iconPackData.categories.get(i);
                List list = (List) iconPackData.pagesByCategory.get(category);
                // When the category has no page list, nothing in the holder is changed.
                if (list != null) {
                    RecyclerView recyclerView = pagesViewHolder.pageContainer;
                    PageIndicator pageIndicator = pagesViewHolder.pageIndicator;
                    Context context = iconPackData.context;
                    // A new PageAdapter is built for the category's list on every bind.
                    PageAdapter pageAdapter = new PageAdapter(recyclerView, list);
                    pageAdapter.setStyleProvider(iconPackData.styleProvider);
                    // The single selected option is wrapped in a one-element list. The inner
                    // adapter is then told its data changed so the selection gets drawn.
                    if (iconPackData.selectedOption != null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(iconPackData.selectedOption);
                        pageAdapter.selectedOptions = arrayList;
                        pageAdapter.adapter.notifyDataSetChanged();
                    }
                    pageAdapter.listeners.add(new OptionSelectedListener(iconPackData, pageAdapter, 1));

                    PageGridLayoutManager pageGridLayoutManager = new PageGridLayoutManager(2, 4, 1);
                    recyclerView.setLayoutManager(pageGridLayoutManager);
                    // attachToRecyclerView throws IllegalStateException when a fling listener is
                    // already set. A recycled holder already has one from an earlier bind, so the
                    // helper is attached only the first time.
                    if (recyclerView.getOnFlingListener() == null) {
                        new PageSnapHelper().attachToRecyclerView(recyclerView);
                    }
                    // The width left after the two section paddings and four tile widths is split
                    // into five gaps, and half a gap goes on each side. Example: 1080 - 48 - 800 =
                    // 232, then 232 / 5 = 46, then 46 / 2 = 23 px. Each dimension is truncated to
                    // an int before the subtraction.
                    int sidePadding = (context.getResources().getDisplayMetrics().widthPixels
                            - (int) (context.getResources().getDimension(R.dimen.wallpaper_section_horizontal_padding) * 2.0f)
                            - (int) context.getResources().getDimension(R.dimen.option_tile_width) * 4) / 5 / 2;
                    recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
                    // 2 rows of 4 tiles per page
                    int pageCount = (int) Math.ceil(list.size() / 8.0f);
                    pageIndicator.setNumPages(pageCount);
                    // With one page or fewer, the indicator's visibility is left as it is.
                    if (pageCount > 1) {
                        pageIndicator.setVisibility(View.VISIBLE);
                    }
                    // The listener gets the category position i and the indicator, so page changes
                    // in this row can update that row's indicator.
                    pageGridLayoutManager.pageChangeListener = new PageChangeListener(iconPackData, i, pageIndicator, 6);
                    return;
                }
                return;
            case 4:
                ImagePreviewViewHolder imagePreviewViewHolder = (ImagePreviewViewHolder) holder;
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.host;
                // The whole bind sits inside the try, including the count text update. Any
                // failure, such as an index past the end of cropItems, ends the bind early.
                try {
                    ArrayList images = imageSelectorActivity.selectedImages;
                    // cropItems is read with the same position as selectedImages, so it must hold
                    // at least as many entries.
                    ArrayList cropItems = imageSelectorActivity.cropItems;
                    if (images != null && images.size() > 0) {
                        TextView textView = imageSelectorActivity.countText;
                        // The counter text is refreshed on every bind, showing the number of
                        // selected images against the host's maxCount.
                        textView.setText(imageSelectorActivity.getResources().getString(R.string.image_select_text, images.size(), imageSelectorActivity.maxCount));
                        Image image = (Image) images.get(i);
                        Object imagePath = image.path;
                        boolean cropped = ((CropBitmapItem) cropItems.get(i)).cropped;
                        // Both load paths use automatic disk caching, keep the memory cache,
                        // center-crop the image and skip Glide's fade animation.
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                        // A cropped image loads from its crop file path. Otherwise the image's Uri
                        // is used when present, and the raw path when it is not.
                        if (cropped) {
                            String cropPath = ((CropBitmapItem) cropItems.get(i)).cropPath;
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageSelectorActivity)
                                    .load(cropPath).skipMemoryCache(false)).diskCacheStrategy(cacheStrategy))
                                    .centerCrop().dontAnimate()).into(imagePreviewViewHolder.image);
                        } else {
                            RequestManager requestManager = Glide.with(imageSelectorActivity);
                            Uri data = image.uri;
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager
                                    .load(data != null ? data : imagePath).skipMemoryCache(false)).diskCacheStrategy(cacheStrategy))
                                    .centerCrop().dontAnimate()).into(imagePreviewViewHolder.image);
                        }
                        imagePreviewViewHolder.close.setOnClickListener(new ImageClickListener(this, i, 1, image));
                        // The edit button gets a listener only when the host allows editing.
                        // Otherwise it is removed from layout with GONE.
                        if (imageSelectorActivity.editable) {
                            imagePreviewViewHolder.edit.setOnClickListener(new PositionClickListener(this, i, image));
                        } else {
                            imagePreviewViewHolder.edit.setVisibility(View.GONE);
                        }
                    }
                    return;
                } catch (Exception e) {
                    // a failed preview binding is ignored
                    return;
                }
            case 5:
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = scheduleViewHolder.itemView.getLayoutParams();
                // The row height is forced to the host's itemHeight on every bind. The params are
                // assigned back so the new height is laid out.
                layoutParams.height = ((ScheduleWidget) this.host).itemHeight;
                scheduleViewHolder.itemView.setLayoutParams(layoutParams);
                // The widget itself handles clicks for every row.
                scheduleViewHolder.itemView.setOnClickListener((ScheduleWidget) this.host);
                ScheduleItem scheduleItem = (ScheduleItem) ((ScheduleWidget) this.host).schedules.get(i);
                scheduleViewHolder.title.setText(scheduleItem.title);
                scheduleViewHolder.title.setTypeface(((ScheduleWidget) this.host).typeface);
                String duration = scheduleItem.duration;
                // A null or empty duration hides the duration line, and any other value shows it
                // with the text.
                if (TextUtils.isEmpty(duration)) {
                    scheduleViewHolder.duration.setVisibility(View.GONE);
                } else {
                    scheduleViewHolder.duration.setVisibility(View.VISIBLE);
                    scheduleViewHolder.duration.setText(duration);
                }
                int color = scheduleItem.color;
                // A color of 0 means the row has no color dot. The dot is hidden and the
                // container's left margin drops to 0, so the text sits flush left.
                if (color == 0) {
                    scheduleViewHolder.color.setVisibility(View.GONE);
                    LinearLayout linearLayout = scheduleViewHolder.container;
                    if (linearLayout != null) {
                        ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams()).leftMargin = 0;
                    }
                    return;
                }
                // The dot image is tinted with the item's color through a color filter.
                scheduleViewHolder.color.setColorFilter(color);
                scheduleViewHolder.color.setVisibility(View.VISIBLE);
                // A recycled row that was flush left gets its margin back, as kind 6 does.
                LinearLayout container = scheduleViewHolder.container;
                if (container != null) {
                    ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = (int) ((ScheduleWidget) this.host).getResources().getDimension(R.dimen.widget_row_padding);
                }
                return;
            case 6:
                CalendarEventViewHolder calendarEventViewHolder = (CalendarEventViewHolder) holder;
                ViewGroup.LayoutParams itemLayoutParams = calendarEventViewHolder.itemView.getLayoutParams();
                itemLayoutParams.height = ((CalendarEventsWidget) this.host).itemHeight;
                calendarEventViewHolder.itemView.setLayoutParams(itemLayoutParams);
                calendarEventViewHolder.itemView.setOnClickListener((CalendarEventsWidget) this.host);
                CalendarEvent calendarEvent = (CalendarEvent) ((CalendarEventsWidget) this.host).events.get(i);
                calendarEventViewHolder.title.setText(calendarEvent.title);
                String eventDuration = calendarEvent.duration;
                // The placeholder row is recognized by comparing its title to the no-events string
                // resource. It is drawn with the default typeface, and real events use the
                // widget's typeface.
                if (TextUtils.equals(((CalendarEventsWidget) this.host).getResources().getString(R.string.calendar_no_events_today), calendarEvent.title)) {
                    calendarEventViewHolder.title.setTypeface(null);
                } else {
                    calendarEventViewHolder.title.setTypeface(((CalendarEventsWidget) this.host).typeface);
                }
                if (TextUtils.isEmpty(eventDuration)) {
                    calendarEventViewHolder.duration.setVisibility(View.GONE);
                } else {
                    calendarEventViewHolder.duration.setVisibility(View.VISIBLE);
                    calendarEventViewHolder.duration.setText(eventDuration);
                }
                int eventColor = calendarEvent.color;
                // Same dot-and-margin rule as kind 5: a color of 0 hides the dot and makes the row
                // flush, and any other color tints the dot and restores the row padding margin.
                if (eventColor == 0) {
                    calendarEventViewHolder.color.setVisibility(View.GONE);
                    LinearLayout linearLayout2 = calendarEventViewHolder.container;
                    if (linearLayout2 != null) {
                        ((ViewGroup.MarginLayoutParams) linearLayout2.getLayoutParams()).leftMargin = 0;
                    }
                    return;
                }
                calendarEventViewHolder.color.setColorFilter(eventColor);
                calendarEventViewHolder.color.setVisibility(View.VISIBLE);
                LinearLayout linearLayout3 = calendarEventViewHolder.container;
                if (linearLayout3 != null) {
                    ((ViewGroup.MarginLayoutParams) linearLayout3.getLayoutParams()).leftMargin = (int) ((CalendarEventsWidget) this.host).getResources().getDimension(R.dimen.widget_row_padding);
                }
                return;
            case 7:
                ControlMoreViewHolder controlMoreViewHolder = (ControlMoreViewHolder) holder;
                SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) this.host;
                // The dark background and white title are applied only when the host's darkMode
                // flag is set.
                if (sidebarEditActivity.darkMode) {
                    controlMoreViewHolder.content.setBackgroundColor((int) -15263977);
                    controlMoreViewHolder.title.setTextColor(Color.WHITE);
                }
                // The item's key string picks the title and picture. The two weather keys share
                // one entry, and a key that matches no case leaves the holder's earlier title and
                // picture in place. A null key throws NullPointerException, as switching on a null
                // String does.
                switch ((String) sidebarEditActivity.items.get(i)) {
                    case "calendar":
                        controlMoreViewHolder.title.setText((int) R.string.os_calendar);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.ios_theme_calendar);
                        break;
                    case "clock":
                        controlMoreViewHolder.title.setText((int) R.string.analog_clock_widget);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.ios_theme_clock);
                        break;
                    case "recent":
                        controlMoreViewHolder.title.setText((int) R.string.recent_apps);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.side_bar_recent);
                        break;
                    case "theme":
                        controlMoreViewHolder.title.setText((int) R.string.theme);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.desktop_theme);
                        break;
                    case "wallpaper":
                        controlMoreViewHolder.title.setText((int) R.string.desktop_wallpaper);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.desktop_wallpaper);
                        break;
                    case "weather":
                    case "weather_os14":
                        controlMoreViewHolder.title.setText((int) R.string.weather_widget);
                        controlMoreViewHolder.picture.setImageResource(R.drawable.weather_icon);
                        break;
                }
                // The item key is stored as the operation view's tag. The listener receives the
                // holder along with this adapter.
                controlMoreViewHolder.operation.setTag(sidebarEditActivity.items.get(i));
                controlMoreViewHolder.operation.setOnClickListener(new KindClickListener(3, this, controlMoreViewHolder));
                return;
            case 8:
                PageListViewHolder pageListViewHolder = (PageListViewHolder) holder;
                FragmentOwner fragmentOwner = (FragmentOwner) this.host;
                // Each page gets its own PageItemAdapter that knows its page index, laid out as a
                // vertical grid (orientation 1) with the host's column count.
                PageItemAdapter pageItemAdapter = new PageItemAdapter(fragmentOwner);
                pageItemAdapter.page = i;
                RecyclerView pageList = pageListViewHolder.recyclerView;
                pageList.setAdapter(pageItemAdapter);
                pageList.setLayoutManager(new GridLayoutManager(fragmentOwner.getActivity(), fragmentOwner.columns, 1, false));
                return;
            case 9:
                WallpaperCardViewHolder wallpaperCardViewHolder = (WallpaperCardViewHolder) holder;
                CardView cardView = (CardView) wallpaperCardViewHolder.itemView;
                // The card height is the computed width times this aspect ratio, which is read
                // using the host's context.
                float ratio = BillingParamsBuilder.getInstance().getAspectRatio(((WallpaperCardData) this.host).context);
                // four cards per row, five when there are more than four wallpapers
                int cardWidth = (int) (((WallpaperCardData) this.host).container.getMeasuredWidth() - ((WallpaperCardData) this.host).context.getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding) * 3.0f) / 4;
                if (((WallpaperCardData) this.host).wallpapers.size() > 4) {
                    cardWidth = (int) (((WallpaperCardData) this.host).container.getMeasuredWidth() - ((WallpaperCardData) this.host).context.getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding) * 3.0f) / 5;
                }
                cardView.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, (int) (cardWidth * ratio)));
                // Only the last card shows the change-wallpaper label.
                wallpaperCardViewHolder.changeWallpaper.setVisibility(i == ((WallpaperCardData) this.host).wallpapers.size() - 1 ? View.VISIBLE : View.GONE);
                // The preview is cleared first so that a recycled card whose position has no entry
                // in previewResIds shows no stale image.
                wallpaperCardViewHolder.preview.setImageDrawable(null);
                if (i < ((WallpaperCardData) this.host).previewResIds.size()) {
                    wallpaperCardViewHolder.preview.setImageResource((Integer) ((WallpaperCardData) this.host).previewResIds.get(i));
                }
                // The click listener is built with this adapter, the position and the holder.
                wallpaperCardViewHolder.itemView.setOnClickListener(new PositionClickListener(this, i, 3, wallpaperCardViewHolder));
                return;
            default:
                WallpaperGuideViewHolder wallpaperGuideViewHolder = (WallpaperGuideViewHolder) holder;
                // Position 0 is the add tile. It hides the action view, shows the add icon
                // centered inside the view, and wires the image itself to the listener.
                if (i == 0) {
                    wallpaperGuideViewHolder.binding.actionView.setVisibility(View.GONE);
                    wallpaperGuideViewHolder.binding.image.setImageResource(R.drawable.wallpaper_wall_icon_add);
                    wallpaperGuideViewHolder.binding.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    wallpaperGuideViewHolder.binding.image.setOnClickListener(new TypedClickListener(this, 29));
                    return;
                }
                // These settings are restored because the holder may last have been the add tile.
                // The URL for position 1 is imageUrls index 0.
                wallpaperGuideViewHolder.binding.actionView.setVisibility(View.VISIBLE);
                wallpaperGuideViewHolder.binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String imageUrl = (String) ((WallpaperWallGuideActivity) this.host).imageUrls.get(i - 1);
                // Glide is scoped to the image view, so the request follows that view's lifecycle.
                Glide.with(wallpaperGuideViewHolder.binding.image).load(imageUrl).into(wallpaperGuideViewHolder.binding.image);
                wallpaperGuideViewHolder.binding.actionView.setOnClickListener(new WallpaperClickListener(this, 3, imageUrl, wallpaperGuideViewHolder));
                return;
        }
    }
}
