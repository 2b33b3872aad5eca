/*
 * Supplies the launcher's built-in widgets: a catalog of widget descriptors with default and
 * minimum cell spans, lookup tables from a numeric widget id to a minimum span and to a preview
 * drawable, and a factory that builds the host view for an id. The catalog and some previews and
 * views depend on flavor flags in Utilities. Several views read SettingData or shared preferences
 * while they are built. For several ids, createView passes the mLauncher field instead of the
 * given context, so that field has to be set before those ids are created.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.LiuDigtalClock4x2;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.jallevia.widget.SamsungWeatherClockView;
import com.jallevia.widget.clock.ClockDateView;
import com.jallevia.widget.clock.ClockView;
import com.jallevia.widget.flip.FlipWidgetView;

import java.util.ArrayList;

import unnamed.ActionDispatchReceiver;
import unnamed.BatteryWidget;
import unnamed.DigitalClockWidget;
import unnamed.FrameWidget;
import unnamed.GalaxyWeatherContainer;
import unnamed.IosTextClockWidget;
import unnamed.IosWeatherWidget;
import unnamed.LiuWeatherContainer;
import unnamed.NotifyControlWidget;
import unnamed.OsClock4x4Widget;
import unnamed.OsClockWidget;
import unnamed.OsDigitalClock4x2Widget;
import unnamed.OsDigitalClock4x4Widget;
import unnamed.OsDigitalClockWidget;
import unnamed.OsGalleryWidget;
import unnamed.OsSwitchWidget;
import unnamed.ParallaxWallpaperWidget;
import unnamed.PhotoFrameWidget;
import unnamed.PhotoWidget;
import unnamed.SamsungWeatherWidget;
import unnamed.ScheduleAdapterSource;
import unnamed.ScheduleWidget;
import unnamed.SearchWidget;
import unnamed.ShakeTargetView;
import unnamed.SwitchWidget;
import unnamed.WeatherUtils;
import unnamed.WeatherWidget;
import unnamed.WeatherWidget2x2;
import unnamed.WeatherWidget4x4;
import unnamed.WidgetInfoHelper;

public final class LauncherKKWidgetHost
{
    /**
     * Minimum spans are counted in cells, x for columns and y for rows, and are copied into
     * minSpanX and minSpanY of the catalog entries below.
     */
    private static final Point MINSPAN_CLEANER_WIDGET = new Point(1, 1);
    private static final Point MINSPAN_GOOGLE_SEARCH_WIDGET = new Point(2, 1);
   
    private static final Point MINSPAN_WEATHER_WIDGET = new Point(3, 1);
    public static final Point MINSPAN_SWITCH_WIDGET = new Point(3, 1);
    public static final Point MINSPAN_DIGITAL_CLOCK_WIDGET = new Point(2, 1);
    public static final Point MINSPAN_WIDGET = new Point(1, 1);
    public static final Point MINSPAN_YAHOO_WEATHER = new Point(3, 1);
    /**
     * Used as the minimum for the 8095 entry in the non-iOS catalog.
     */
    public static final Point MINSPAN_S8_WEATHER = new Point(4, 1);
    /**
     * Same size as MINSPAN_2x2 but kept separate, so the battery minimum can change on its own.
     */
    public static final Point MINSPAN_BATTERY = new Point(2, 2);
    public static final Point MINSPAN_2x2 = new Point(2, 2);
    public static final Point MINSPAN_4x1 = new Point(4, 1);
    public static final Point MINSPAN_4x2 = new Point(4, 2);
    public static final Point MINSPAN_4x3 = new Point(4, 3);
    public static final Point MINSPAN_4x4 = new Point(4, 4);
    
    /**
     * Passed as the context to the photo frame, parallax, clock date, compose and compose
     * container views in createView.
     */
    Launcher mLauncher;
    
    /**
     * Returns a raw list of LauncherAppWidgetInfo entries whose order is the order built here. The
     * iOS flavor walks 21 ids and the other flavor walks five. Each entry gets its default size in
     * spanX/spanY and the smallest allowed size in minSpanX/minSpanY, taken from the constants
     * above.
     */
    public static ArrayList getKKWidgetInfo() {
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        if (Utilities.IS_IOS_LAUNCHER) {
            // The first entry is built directly. Each later call hands the previous entry to
            // WidgetInfoHelper.addInfo along with the next id and then fills in the entry that
            // call returns.
            LauncherAppWidgetInfo clockWidget2x2 = new LauncherAppWidgetInfo(8015, 5);
            clockWidget2x2.spanX = 2;
            clockWidget2x2.spanY = 2;
            clockWidget2x2.minSpanX = MINSPAN_2x2.x;
            clockWidget2x2.minSpanY = MINSPAN_2x2.y;
            
            LauncherAppWidgetInfo clockWidget4x2 = WidgetInfoHelper.addInfo(list, clockWidget2x2, 8016, 5);
            clockWidget4x2.spanX = 4;
            clockWidget4x2.spanY = 2;
            clockWidget4x2.minSpanX = MINSPAN_4x2.x;
            clockWidget4x2.minSpanY = MINSPAN_4x2.y;
            LauncherAppWidgetInfo clockWidget4x4 = WidgetInfoHelper.addInfo(list, clockWidget4x2, 8017, 5);
            clockWidget4x4.spanX = 2;
            clockWidget4x4.spanY = 2;
            clockWidget4x4.minSpanX = MINSPAN_2x2.x;
            clockWidget4x4.minSpanY = MINSPAN_2x2.y;            
            LauncherAppWidgetInfo iostextclockwidget = WidgetInfoHelper.addInfo(list, clockWidget4x4, 8034, 5);
            iostextclockwidget.spanX = 2;
            iostextclockwidget.spanY = 2;
            iostextclockwidget.minSpanX = MINSPAN_2x2.x;
            iostextclockwidget.minSpanY = MINSPAN_2x2.y;            
            LauncherAppWidgetInfo weatherWidget2x2 = WidgetInfoHelper.addInfo(list, iostextclockwidget, 8097, 5);
            weatherWidget2x2.spanX = 2;
            weatherWidget2x2.spanY = 2;
            weatherWidget2x2.minSpanX = MINSPAN_2x2.x;
            weatherWidget2x2.minSpanY = MINSPAN_2x2.y;            
            LauncherAppWidgetInfo weatherWidget4x2 = WidgetInfoHelper.addInfo(list, weatherWidget2x2, 8098, 5);
            weatherWidget4x2.spanX = 4;
            weatherWidget4x2.spanY = 2;
            weatherWidget4x2.minSpanX = MINSPAN_4x2.x;
            weatherWidget4x2.minSpanY = MINSPAN_4x2.y;          
            LauncherAppWidgetInfo weatherWidget4x4 = WidgetInfoHelper.addInfo(list, weatherWidget4x2, 8099, 5);
            weatherWidget4x4.spanX = 4;
            weatherWidget4x4.spanY = 4;
            weatherWidget4x4.minSpanX = MINSPAN_4x4.x;
            weatherWidget4x4.minSpanY = MINSPAN_4x4.y;         
            LauncherAppWidgetInfo photoRandomInfo = WidgetInfoHelper.addInfo(list, weatherWidget4x4, 8102, 5);
            photoRandomInfo.spanX = 2;
            photoRandomInfo.spanY = 2;
            photoRandomInfo.minSpanX = MINSPAN_2x2.x;
            photoRandomInfo.minSpanY = MINSPAN_2x2.y;
            LauncherAppWidgetInfo galleryWidget2x2 = WidgetInfoHelper.addInfo(list, photoRandomInfo, 8023, 5);
            galleryWidget2x2.spanX = 2;
            galleryWidget2x2.spanY = 2;
            galleryWidget2x2.minSpanX = MINSPAN_2x2.x;
            galleryWidget2x2.minSpanY = MINSPAN_2x2.y;
            LauncherAppWidgetInfo galleryWidget4x2 = WidgetInfoHelper.addInfo(list, galleryWidget2x2, 8024, 5);
            galleryWidget4x2.spanX = 4;
            galleryWidget4x2.spanY = 2;
            galleryWidget4x2.minSpanX = MINSPAN_4x2.x;
            galleryWidget4x2.minSpanY = MINSPAN_4x2.y;
            LauncherAppWidgetInfo galleryWidget4x4 = WidgetInfoHelper.addInfo(list, galleryWidget4x2, 8025, 5);
            galleryWidget4x4.spanX = 4;
            galleryWidget4x4.spanY = 4;
            galleryWidget4x4.minSpanX = MINSPAN_4x4.x;
            galleryWidget4x4.minSpanY = MINSPAN_4x4.y;
            LauncherAppWidgetInfo calendarWidget2x2 = WidgetInfoHelper.addInfo(list, galleryWidget4x4, 8021, 5);
            calendarWidget2x2.spanX = 2;
            calendarWidget2x2.spanY = 2;
            calendarWidget2x2.minSpanX = MINSPAN_2x2.x;
            calendarWidget2x2.minSpanY = MINSPAN_2x2.y;
            LauncherAppWidgetInfo calendarWidget4x2 = WidgetInfoHelper.addInfo(list, calendarWidget2x2, 8022, 5);
            calendarWidget4x2.spanX = 4;
            calendarWidget4x2.spanY = 2;
            calendarWidget4x2.minSpanX = MINSPAN_4x2.x;
            calendarWidget4x2.minSpanY = MINSPAN_4x2.y;
            
            // The three digital clock sizes follow the same pattern as the clock and gallery
            // groups: ids 8018, 8019 and 8020 for 2x2, 4x2 and 4x4.
            LauncherAppWidgetInfo digitalClockWidget2x2 = WidgetInfoHelper.addInfo(list, calendarWidget4x2, 8018,
            		5);
            digitalClockWidget2x2.spanX = 2;
            digitalClockWidget2x2.spanY = 2;
            digitalClockWidget2x2.minSpanX = MINSPAN_2x2.x;
            digitalClockWidget2x2.minSpanY = MINSPAN_2x2.y;
            LauncherAppWidgetInfo digitalClockWidget4x2 = WidgetInfoHelper.addInfo(list, digitalClockWidget2x2, 8019,
            		5);
            digitalClockWidget4x2.spanX = 4;
            digitalClockWidget4x2.spanY = 2;
            digitalClockWidget4x2.minSpanX = MINSPAN_4x2.x;
            digitalClockWidget4x2.minSpanY = MINSPAN_4x2.y;
            LauncherAppWidgetInfo digitalClockWidget4x4 = WidgetInfoHelper.addInfo(list, digitalClockWidget4x2, 8020,
            		5);
            digitalClockWidget4x4.spanX = 4;
            digitalClockWidget4x4.spanY = 4;
            digitalClockWidget4x4.minSpanX = MINSPAN_4x4.x;
            digitalClockWidget4x4.minSpanY = MINSPAN_4x4.y;
            
            // Its minimum comes from MINSPAN_BATTERY, which is 2x2 like its default size.
            LauncherAppWidgetInfo batterywidget = WidgetInfoHelper.addInfo(list, digitalClockWidget4x4, 8096,
                         5);
            batterywidget.spanX = 2;
            batterywidget.spanY = 2;
            batterywidget.minSpanX = MINSPAN_BATTERY.x;
            batterywidget.minSpanY = MINSPAN_BATTERY.y;
            
            // A full-width single row whose minimum equals its default, so it cannot be shrunk.
            LauncherAppWidgetInfo notifycontrolwidget = WidgetInfoHelper.addInfo(list, batterywidget, 8104,
                         5);
            notifycontrolwidget.spanX = 4;
            notifycontrolwidget.spanY = 1;
            notifycontrolwidget.minSpanX = MINSPAN_4x1.x;
            notifycontrolwidget.minSpanY = MINSPAN_4x1.y;
            LauncherAppWidgetInfo new_digitclockwidget = WidgetInfoHelper.addInfo(list, notifycontrolwidget, 8101,
                         5);
            new_digitclockwidget.spanX = 2;
            new_digitclockwidget.spanY = 2;
            new_digitclockwidget.minSpanX = MINSPAN_2x2.x;
            new_digitclockwidget.minSpanY = MINSPAN_2x2.y;
            // The default is a 4x1 row, but the minimum of 2x1 allows it to be narrowed to two
            // columns.
            LauncherAppWidgetInfo searchwidget = WidgetInfoHelper.addInfo(list, new_digitclockwidget, 8081,
                    5);
            searchwidget.spanX = 4;
            searchwidget.spanY = 1;
            searchwidget.minSpanX = MINSPAN_GOOGLE_SEARCH_WIDGET.x;
            searchwidget.minSpanY = MINSPAN_GOOGLE_SEARCH_WIDGET.y;
            // The default and the minimum are both 3x1, so this entry cannot be resized below its
            // default.
            LauncherAppWidgetInfo weather2x1 = WidgetInfoHelper.addInfo(list, searchwidget, 8094, 5);
            weather2x1.spanX = 3;
            weather2x1.spanY = 1;
            weather2x1.minSpanX = MINSPAN_YAHOO_WEATHER.x;
            weather2x1.minSpanY = MINSPAN_YAHOO_WEATHER.y;
            // The last entry is never passed on to addInfo, so it is appended here directly.
            list.add(weather2x1);

        } else {
        	
            // The non-iOS catalog is the switch, search, 3x1 weather, galaxy weather and samsung
            // weather ids, chained the same way.
            LauncherAppWidgetInfo switch2x2 = new LauncherAppWidgetInfo(8100,
                    5);
            switch2x2.spanX = 2;
            switch2x2.spanY = 2;
            switch2x2.minSpanX = MINSPAN_2x2.x;
            switch2x2.minSpanY = MINSPAN_2x2.y;
            LauncherAppWidgetInfo searchwidget = WidgetInfoHelper.addInfo(list, switch2x2, 8081,
                    5);
            searchwidget.spanX = 4;
            searchwidget.spanY = 1;
            searchwidget.minSpanX = MINSPAN_GOOGLE_SEARCH_WIDGET.x;
            searchwidget.minSpanY = MINSPAN_GOOGLE_SEARCH_WIDGET.y;
            LauncherAppWidgetInfo weather2x1 = WidgetInfoHelper.addInfo(list,
                    searchwidget, 8094, 5);
            weather2x1.spanX = 3;
            weather2x1.spanY = 1;
            weather2x1.minSpanX = MINSPAN_YAHOO_WEATHER.x;
            weather2x1.minSpanY = MINSPAN_YAHOO_WEATHER.y;
            
            LauncherAppWidgetInfo galaxyWeather = WidgetInfoHelper.addInfo(list, weather2x1, 8095, 5);
            galaxyWeather.spanX = 2;
            galaxyWeather.spanY = 1;
            galaxyWeather.minSpanX = MINSPAN_S8_WEATHER.x;
            galaxyWeather.minSpanY = MINSPAN_S8_WEATHER.y;
            
            LauncherAppWidgetInfo samsungWeather = WidgetInfoHelper.addInfo(list, galaxyWeather, 8103, 5);
            samsungWeather.spanX = 4;
            samsungWeather.spanY = 1;
            samsungWeather.minSpanX = MINSPAN_4x1.x;
            samsungWeather.minSpanY = MINSPAN_4x1.y;
            // As in the iOS branch, the final entry is added by hand because no later addInfo call
            // receives it.
            list.add(samsungWeather);
            
        }
        return list;
    }

    /**
     * Maps a widget id to the smallest cell size it may be resized to. For example, 8099 yields
     * (4,4), 8104 yields (4,1) and 8081 yields (2,1).
     */
    public static Point getKKWidgetMinSpan(int widgetId) {
        // Unknown ids fall to default and get this fresh 1x1 Point. Matched ids get the static
        // constant itself, so a caller that edits the returned Point changes it for every later
        // lookup.
        Point minSpan = new Point(1, 1);
        switch (widgetId) {
        default:
            break;
	    // The ids in this group share the 2x2 minimum. For example, 8097 returns MINSPAN_2x2,
	    // which is (2,2).
	    case 8015:// os 2x2 clock widget
	    case 8017:// os clock widget
	    case 8018:// os 2x2 digital clock widget
	    case 8021:// os 2x2 calendar widget
	    case 8023:// os 2x2 gallery widget
	    case 8026:// flipbook widget
	    case 8097: // weather widget 2x2
	    case 8100: // switcher widget 2x2
	    case 8101: // digital clock widget
	    case 8102: // random photo widget
	    	minSpan = MINSPAN_2x2;
	        break;
        // The parallax (8029) and photo frame (8030) ids share the 4x2 minimum with the 4x2 clock,
        // calendar, gallery, flipbook and weather ids.
        case 8016:// os 4x2 clock widget
        case 8019:// os 4x2 digital clock widget
        case 8022:// os 4x2 calendar widget
        case 8024:// gallery 4x2
        case 8028:// 4x2 flipbook
        case 8029:// parallax wallpaper widget
        case 8030:// photo frame widget
	    case 8098: // 4x2 weather
            minSpan = MINSPAN_4x2;
            break;
        case 8025:// gallery 4x4
        case 8020:// digital clock 4x4
        case 8099:// weather widget 4x4
            minSpan = MINSPAN_4x4;
            break;
        case 8027:// 4x1 flipbook
        case 8095: // galaxy weather widget
        case 8103:// samsung weather widget
        case 8104:// notification control widget
        	minSpan = MINSPAN_4x1;
        	break;
        case 8096: //battery 2x2
        	minSpan = MINSPAN_BATTERY;
        	break;
        // These ids map to MINSPAN_WIDGET, which has the same 1x1 value as the default.
        case 8087:// photo frame
        case 8090:// clock widget
        case 8091:// freestyle widget
        case 8092:// booster widget
            minSpan = MINSPAN_WIDGET;
            break;
        case 8081:// Google Search bar
            minSpan = MINSPAN_GOOGLE_SEARCH_WIDGET;
            break;
        case 8080:// Cleaner widget
            minSpan = MINSPAN_CLEANER_WIDGET;
            break;
        case 8083:// Weather widget
            minSpan = MINSPAN_WEATHER_WIDGET;
            break;
        case 8089:// Switcher widget
            minSpan = MINSPAN_SWITCH_WIDGET;
            break;
        case 8093:// digital clock widget
            minSpan = MINSPAN_DIGITAL_CLOCK_WIDGET;
            break;
        case 8094:// weather widget yahoo
            minSpan = MINSPAN_YAHOO_WEATHER;
            break;
        }
        return minSpan;
    }

    /**
     * Returns a drawable resource id for the widget preview, or 0 when the item is not a custom
     * launcher widget or its id has no case. The switch reads info.appWidgetId, not a separate
     * widget id.
     */
    public static int getPreviewImage(LauncherAppWidgetInfo info) {
        if (info.itemType != LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {
            return 0;
        }
        switch (info.appWidgetId) {
        default: return 0;
        // Negative ids have previews here but have no entries in the span table, where they get
        // 1x1.
        case -1000: return R.drawable.widget_preview_sys_widget;
        case -1001: return R.drawable.widget_preview_sys_action;
        case -1002: return R.drawable.widget_preview_launcher_action;

        case 8015: return R.drawable.widget_preview_os_clock;//Clock widget
        case 8016: return R.drawable.widget_preview_os_clock_4_2;//Clock widget
        case 8017: return R.drawable.widget_preview_os_clock_4_4;//Clock widget
        case 8018: return R.drawable.widget_preview_os_digital_clock;//digital Clock widget
        case 8019: return R.drawable.widget_preview_os_digital_clock_4_2;//digital Clock widget
        case 8020: return R.drawable.widget_preview_os_digital_clock_4_4;//digital Clock widget
        case 8021: return R.drawable.widget_preview_os_calendar_2x2 ;// calendar widget 2x2
        case 8022: return R.drawable.widget_preview_os_calendar_4x2 ;// calendar widget 4x2
        case 8023: return R.drawable.widget_preview_os_gallery_2x2  ;// Gallery widget 2x2
        case 8024: return R.drawable.widget_preview_os_gallery_4x2  ;// gallery widget 4x2
        case 8025: return R.drawable.widget_preview_os_gallery_4x4  ;// gallery widget 4x4
        case 8026: return R.drawable.widget_preview_flipwidget_2x2;//FlipBook widget
        case 8027: return R.drawable.widget_preview_flipwidget_4x1;//FlipBook widget
        case 8028: return R.drawable.widget_preview_flipwidget_4x2;//FlipBook widget
        case 8029: return R.drawable.parallax_wallpaper_widget_preview;//Parallax wallpaper scrolling widget
        case 8030: return R.drawable.frame_ic_20;//photo frame widget

        case 8092: return R.drawable.widget_preview_booster;// booster widget
        case 8101: return R.drawable.widget_preview_os_digit_clock;//digit widget
        case 8081: return R.drawable.widget_preview_search;// google search widget
        case 8080: return R.drawable.widget_preview_cleaner;// cleaner widget
        case 8083: return R.drawable.widget_preview_weather;// weather widget internal
        case 8097: //weather widget 2x2
                    // For 8097, the iOS preview is used only when the X launcher flag is set and
                    // the stored launcher model equals "launcher_model_ios". Every other
                    // combination falls back to the standard 2x2 weather preview.
                    if(Utilities.IS_X_LAUNCHER){
                    	if(TextUtils.equals("launcher_model_ios", SettingData.getLauncherModel(LauncherApplication.getContext())))
                    		return R.drawable.ios_weather_widget_preview;
                    	else
                    		return R.drawable.widget_preview_os_weather_2x2;
                    }else
                    	return R.drawable.widget_preview_os_weather_2x2;
        case 8098: //weather widget 4x2
            return R.drawable.widget_preview_os_weather_4x2;
        case 8099: //weather widget 4x4
    		return R.drawable.widget_preview_os_weather_4x4;        
        case 8103: //samsung weather widget preview
    		return R.drawable.widget_preview_samsung_weather;
        case 8104: //Notification control widget 4x1
    		return R.drawable.widget_preview_notify_control;         
        case 8091: return R.drawable.widget_preview_freestyle;
        case 8089:
        	return R.drawable.switcher_preview;
        case 8090:
            return R.drawable.clock_preview;
        case 8093:
			return R.drawable.widget_preview_digitalclock;
        case 8095: 
          	return R.drawable.widget_preview_galaxy_weather;
        case 8094: 
			return R.drawable.widget_preview_weather_1_3;
        case 8096: 
			return R.drawable.widget_preview_os_battery;			
        case 8100: 
			return R.drawable.widget_preview_os_switch;		
	 	case 8032:
	 			// 8032 shows the 2x2 internal preview only on the XDroid flavor when the item
	 			// spans exactly 2x2. For example, an XDroid item at 2x1, or any non-XDroid item,
	 			// gets the lover shape preview.
	 			if (Utilities.IS_XDROID_LAUNCHER && info.spanX == 2 && info.spanY == 2) {
	 				return R.drawable.internal_md_1_widget_2x2_preview;
	 			} else {
	 				return R.drawable.lover_shape_widget_preview;
	 			}
        case 8033:
			return R.drawable.internal_md_1_widget_2x2_preview;
        case 8087: return R.drawable.widget_preview_photo_frame;
        case 8034: //IOS textclock widget
        	return R.drawable.ios_text_clock_widget_preview;       	
	    case 8102: 
	        return R.drawable.widget_preview_photo_random;
	    case 8031:
	        return R.drawable.widget_preview_clock_date_weather;
        }
    }

    /**
     * Builds the host view for a built-in widget id. widgetId selects the kind of view,
     * appWidgetId is the instance id that some views store, and launcherAppWidgetInfo is read or
     * resized only by ids 8032 and 8094. Most cases assign kkwidget and break, but a few return
     * directly.
     */
    public final LauncherKKWidgetHostView createView(Context context, int widgetId, LauncherAppWidgetInfo launcherAppWidgetInfo, long appWidgetId) {
        // Stays null for ids with no case, for 8083 and -1002, and when building the 8097 view
        // throws.
        LauncherKKWidgetHostView kkwidget = null;
        Launcher launcher = mLauncher;
        switch (widgetId)
        {
        default:
            break;
            
        case 8097 : // weather widget 2x2
	try {
	                // The iOS or OS14 flavor gets IosWeatherWidget unless the X launcher flag is
	                // also set. Any other flavor gets WeatherWidget2x2.
	                if ((!Utilities.IS_IOS_LAUNCHER) && (!Utilities.IS_OS14_LAUNCHER)) {
	                        kkwidget = new WeatherWidget2x2(context);
	                } else {
	                        if(Utilities.IS_X_LAUNCHER){
	                                kkwidget = new WeatherWidget2x2(context);
	                        }else{
	                                kkwidget = new IosWeatherWidget(context);
	                        }
	                }
	        } catch (Exception e) {
	                // A failing constructor yields null instead of an exception, so the caller
	                // gets no view for this id.
	                kkwidget = null;
	        }
            break;

        case 8100: // switch widget 2x2
            kkwidget = new OsSwitchWidget(context, null);
            break;
        case 8016: // clock widget 4x2
            kkwidget = new ShakeTargetView(context);
            break;
        case 8015: // clock widget 2x2
            kkwidget = new OsClockWidget(context);
            break;
        case 8017: // clock widget
            kkwidget = new OsClock4x4Widget(context);
            break;
        case 8030: // photo frame widget
        	// appWidgetId is narrowed from long to int here, as in the other id-bound cases below.
        	// Values outside the int range would wrap.
        	kkwidget = new FrameWidget(launcher, (int) appWidgetId);
        	break;
        case 8021: // calendar widget 2x2
            // The schedule view starts with its item list cleared and its first index selected
            // before it is returned.
            ScheduleAdapterSource schedule = new ScheduleAdapterSource(context, null);
            schedule.scheduleItems.clear();
            schedule.selectedIndex = 0;
            kkwidget = schedule;
            break;
        case 8022: // calendar widget 4x2
            kkwidget = new ScheduleWidget(context);
            break;
        case 8018: // digital clock widget 2x2
        	kkwidget = new OsDigitalClockWidget(context, null);
        	break;
        case 8019: // digital clock widget 4x2
        	kkwidget = new OsDigitalClock4x2Widget(context, null);
        	break;
        case 8020: // digital clock widget 4x4
        	kkwidget = new OsDigitalClock4x4Widget(context, null);
        	break;
        case 8023: // gallery 2x2
        case 8024: // gallery 4x2
        case 8025: // gallery 4x4
            kkwidget = new OsGalleryWidget(context, appWidgetId);
            break;
        case 8026: // flip widget
	case 8027: // flip widget
	case 8028: // flip widget
		// Each flip size gets its own pager index: 8026 gives 0, 8027 gives 1 and 8028 gives 2.
		// The initial 2 is overwritten in every case that reaches here.
		int pagerId = 2;
		switch (widgetId) {
		case 8026:
			pagerId = 0;
			break;
		case 8027:
			pagerId = 1;
			break;
		case 8028:
			pagerId = 2;
			break;
		}
		kkwidget = new FlipWidgetView(context, (int) appWidgetId, pagerId);
            break;
        case 8029: // parallax wallpaper widget
            // Built from the launcher rather than the given context. The color read next is not
            // passed to any view in this method.
            kkwidget = new ParallaxWallpaperWidget(launcher, null);
            int color = 0;
            color = SettingData.getWeatherWidgetColor(((ParallaxWallpaperWidget) kkwidget).getContext());
            try {
                View displayLayout;

                // Inflated without attaching so that it can be added next with explicit
                // MATCH_PARENT params. If inflation or the cast fails, the error is printed and
                // the widget is returned with no display child.
                displayLayout = LayoutInflater.from(launcher).inflate(R.layout.app_custom_paralaxy_wallpaper_display_widget, kkwidget, false);
                ParallaxWallpaperDisplayWidgetView displayView = (ParallaxWallpaperDisplayWidgetView) displayLayout;

                ((ParallaxWallpaperWidget) kkwidget).addView(displayView, (new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)));
                ((ParallaxWallpaperWidget) kkwidget).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case 8031: // clock date weather
            kkwidget = new ClockDateView(launcher, null);
            break;
        case 8032: // compose widget
            kkwidget = new ComposeWidgetView(launcher, null);
        	// On XDroid, the compose widget's stored type is filled in only when none exists yet:
        	// spanX 2 picks "internal_md_widget_1_2" and any other width picks
        	// "internal_md_widget_1_1". launcherAppWidgetInfo is read without a null check, so it
        	// must be non-null for this id on that flavor.
        	if (Utilities.IS_XDROID_LAUNCHER	) {
        	    String widgetType = GmailContract$Labels.getWidgetType(launcher, (int) appWidgetId);
        	    if (TextUtils.isEmpty(widgetType)) {
        	        GmailContract$Labels.setWidgetType(launcher, (int) appWidgetId, launcherAppWidgetInfo.spanX == 2 ? "internal_md_widget_1_2" : "internal_md_widget_1_1");
        	    }
        	}
        	((ComposeWidgetView) kkwidget).setAppWidget((int) appWidgetId);
            break;
	case 8033: // compose container
            // The container keeps the narrowed instance id through setAppWidget, like the compose
            // widget.
            kkwidget = new NewComposeWidgetView(launcher, null);
            ((NewComposeWidgetView) kkwidget).setAppWidget((int) appWidgetId);
            break;
	case 8034: // text clock widget
		kkwidget = new IosTextClockWidget(context);
		break;
            
        // The two digital clock ids share one view class.
        case 8101: // digital clock
        case 8093:
        	kkwidget = new DigitalClockWidget(context, null);
        	break;
        case 8102: // random photo widget
            kkwidget = new PhotoWidget(context, (int) appWidgetId);    
            break;
        // Returns null straight away: the cleaner id has a span and a preview but no view.
        case 8080: // cleaner
            return null;
        // These cases return at once instead of going through kkwidget. The caller gets the same
        // result as it would from a break.
        case 8096: // battery
            return new BatteryWidget(context);           
        case 8104: // notification control
            return new NotifyControlWidget(context);
        case 8098: // weather widget 4x2
	        return new WeatherWidget(context);
        case 8094: // weather widget
            // The widget is stretched to the desktop width and made two rows tall on tall grids.
            // For example, a grid of 5 columns by 7 rows gives spanX 5 and spanY 2, while 6 rows
            // gives spanX 5 and leaves spanY as it was.
            int desiredSpanY = SettingData.getDesktopGridRow(context);  
            int desiredSpanX = SettingData.getDesktopGridColumn(context); 
            // A null info skips the resize, and the container is still built.
            if (launcherAppWidgetInfo != null) {
                launcherAppWidgetInfo.spanX = desiredSpanX;
                if(desiredSpanY >= 7){
                	launcherAppWidgetInfo.spanY = 2;
                }
            }
	  
            // clockView is cleared first, so it stays null if creating the clock below fails
            // before assignment.
            LiuWeatherContainer liuWeather = new LiuWeatherContainer(context,null);
            kkwidget = liuWeather;
            ((LiuWeatherContainer)kkwidget).clockView = null;
	  	    // Color settings are read before the try so that the clock can be configured before it
	  	    // is added.
	  	    int weatherTextColor = SettingData.getWeatherWidgetColor(((LiuWeatherContainer)kkwidget).getContext());       
		    	boolean isAutomatic = SettingData.getColorModeAuto(((LiuWeatherContainer)kkwidget).getContext());
            try {
    	// XDroid gets the 4x2 digital clock and the other flavors get the plain one. The color
    	// mode and text color are applied before the clock joins the container. An exception is
    	// printed and leaves the container without that child.
    	if (Utilities.IS_XDROID_LAUNCHER) {
			((LiuWeatherContainer)kkwidget).clockView = new LiuDigtalClock4x2(context, null);
		} else {
    		 ((LiuWeatherContainer)kkwidget).clockView = new LiuDigtalClock(context);
    	}
                ((LiuWeatherContainer)kkwidget).clockView.setWeatherColorModeIsAuto(isAutomatic);
                ((LiuWeatherContainer)kkwidget).clockView.updateTextColor(weatherTextColor);
                ((LiuWeatherContainer)kkwidget).addView(((LiuWeatherContainer)kkwidget).clockView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        // Has a preview but no view, so it returns null.
        case -1002: break;
        case 8081: // Google search
            kkwidget = new SearchWidget(context);
            break;
        case 8099: // weather widget 4x4
            // onUpdated is called once with null right after construction.
            kkwidget = new WeatherWidget4x4(context);
            ((WeatherWidget)kkwidget).onUpdated(null);
            break;
        case 8090: // clock widget
            kkwidget = new ClockView(context, null);
            break; 
        case 8095: // galaxy weather widget     
        	kkwidget = new GalaxyWeatherContainer(context, null);
  	   		// The auto color mode decides whether the icon color setting matters at all.
  	   		boolean galaxyColorModeAuto = SettingData.getColorModeAuto(context);
    	    // The "weather_icon_color" preference defaults to false when it has never been set.
    	    boolean temperatureSwitch = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("weather_icon_color", false);
    	    // temperatureSwitch ends up true only when both the preference and
    	    // WeatherUtils.isWeatherIconColor are true.
    	    if ((temperatureSwitch) && (WeatherUtils.isWeatherIconColor(context)))
    	        temperatureSwitch = true;
    	    else
              temperatureSwitch = false;
    	    boolean isNightModeEnable = SettingData.getNightModeEnable(context);        
            GalaxyWeatherWidget galaxyWidget = new GalaxyWeatherWidget(context, null);
            ((GalaxyWeatherContainer)kkwidget).galaxyWidget = galaxyWidget;	    
            // For example, auto mode on with the preference and icon color on gives a solid color
            // of true. With auto mode off, the result is false whatever the preference says.
            boolean isSolidColor = galaxyColorModeAuto ? temperatureSwitch : false;
            galaxyWidget.applyColorMode(isSolidColor, isNightModeEnable);            
            ((GalaxyWeatherContainer)kkwidget).addView(galaxyWidget);
            break;            
        case 8103: // samsung weather widget                                                                     
        	kkwidget = new SamsungWeatherWidget(context, null);
        	((SamsungWeatherWidget)kkwidget).samsungView = null;			
  	   		// The text color is read before the inflation. If inflation or the cast throws, the
  	   		// error is printed, samsungView stays null and the widget has no clock child.
  	   		int samsungTextColor = SettingData.getWeatherWidgetColor(((SamsungWeatherWidget)kkwidget).getContext());
            try  {
	            // Inflated without attaching, then stored, colored and added by hand in that
	            // order.
	            SamsungWeatherClockView samsungWeatherClock = (SamsungWeatherClockView)LayoutInflater.from(context).inflate(R.layout.layout_samsung_weather_clock, (SamsungWeatherWidget)kkwidget, false);
                ((SamsungWeatherWidget)kkwidget).samsungView = samsungWeatherClock;
				samsungWeatherClock.applyTextColor(samsungTextColor);
            	((SamsungWeatherWidget)kkwidget).addView(samsungWeatherClock);            
            } catch (Exception e) {
                e.printStackTrace();
            }
	    break;
        case 8091: // freestyle widget
        	kkwidget = new FreeStyleWrapView(context, null);
            FreeStyleWrapView freeStyleView = (FreeStyleWrapView) kkwidget;
            // The long instance id is narrowed before setAppWidget, as in the other id-bound
            // cases.
            int freeStyleAppWidgetId = (int) appWidgetId;
            freeStyleView.setAppWidget(freeStyleAppWidgetId);
            break;
            
        case 8083:
            break;
            
        case 8087: // custom photo frame widget
            kkwidget = new PhotoFrameWidget(context, (int) appWidgetId);
            break;
            
        case 8089: // switch widget
            kkwidget = new SwitchWidget(context, null);
            SwitchWidget switchWidget = (SwitchWidget)kkwidget;
            // widgetId is zeroed and the receiver is built from this switch widget before the real
            // instance id is stored on the next line.
            switchWidget.widgetId = 0;
        	switchWidget.receiver = new ActionDispatchReceiver(switchWidget, 13);
            switchWidget.widgetId = (int) appWidgetId;
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layoutId = R.layout.switchwidget_groupview;
            // With a non-null root and no attach flag, Android's inflate attaches the layout to
            // the widget and returns the root. groupView therefore holds the SwitchWidget itself,
            // and setup runs only after it is set.
            switchWidget.groupView = (ViewGroup) inflater.inflate(layoutId, kkwidget);
            ((SwitchWidget)kkwidget).setup();
            break;

        }
        // Null for ids with no view and for the 8097 failure described above. Every other case
        // returns the view it built.
        return kkwidget;
    }
}
