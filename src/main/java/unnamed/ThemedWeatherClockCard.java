/*
 * A weather, clock and calendar card that picks its layout from the theme package name stored in
 * settings. The name is read through the separate theme context passed in, not the card's own
 * context.
 */
package unnamed;

import android.content.Context;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.widget.weather.CardWeatherClockCalendar1;

/**
 * 根据主题包名选择天气时钟日历卡片布局
 */
public final class ThemedWeatherClockCard extends CardWeatherClockCalendar1 {

    public final Context themeContext;

    public ThemedWeatherClockCard(Context oriContext, Context themeContext) {
        super(oriContext, null);
        this.themeContext = themeContext;
    }

    @Override
    public int getLayoutResourcesID() {
        String themePackageName = SettingData.getThemePackageName(themeContext);
        super.getLayoutResourcesID();
        // A string switch throws NullPointerException if the settings lookup returns null. Both
        // Black & theme names map to layout 1, Black color and Gradient map to layout 2, and the
        // ios package or any unlisted name falls back to layout 3.
        switch (themePackageName) {
            case "com.welrovan.theme.Black & color":
            case "com.welrovan.theme.Black & white":
                return R.layout.card_weather_clock_calendar_1;
            case "com.welrovan.theme.Black color":
            case "com.welrovan.theme.Gradient":
                return R.layout.card_weather_clock_calendar_2;
            case "com.model.x.launcher.ios":
            default:
                return R.layout.card_weather_clock_calendar_3;
        }
    }
}
