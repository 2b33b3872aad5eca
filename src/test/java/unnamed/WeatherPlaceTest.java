/*
 * Checks that a weather place turns its condition code into icon drawables in both sizes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather place's icon for its condition code. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPlaceTest {
    @Test
    public void showsTheIconOfItsWeatherAndClampsUnknownCodes() {
        WeatherPlace place = new WeatherPlace();
        place.iconCode = 32;
        assertEquals(R.drawable.weather_sunny, place.getIconRes());
        assertEquals(R.drawable.weather_sunny_small, place.getSmallIconRes());
        // 3200 is out of range, so it must fall back to the unknown icon rather than fail.
        place.iconCode = 3200;
        assertEquals(R.drawable.weather_unknow, place.getIconRes());
    }
}
