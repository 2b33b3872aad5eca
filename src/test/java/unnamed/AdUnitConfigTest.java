/*
 * Builds ad beans from a filled-in config object and checks which inputs give a bean and which
 * fields it keeps. Every case goes through the bean helper, so the cases differ only in the five
 * strings passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ad unit's config becomes a bean only when its platform is known and its fields are usable. */
@RunWith(RobolectricTestRunner.class)
public class AdUnitConfigTest {
    /**
     * Writes platform, id, placement, type and fallback into colors, histogram, filters,
     * cachedValue and palette, in that order. It returns whatever createAdBean yields, including
     * null.
     */
    private static AdBean bean(String platform, String id, String placement, String type, String fallback) {
        MedianCutPalette config = new MedianCutPalette(1);
        config.colors = platform;
        config.histogram = id;
        config.filters = placement;
        config.cachedValue = type;
        config.palette = fallback;
        return config.createAdBean();
    }

    @Test
    public void anAdmobUnitKeepsItsFieldsAndDropsAZeroFallback() {
        // The application is set on AdManager before any bean is built in this test.
        AdManager.application = RuntimeEnvironment.getApplication();
        AdBean unit = bean("admob", "ca-1", "home", "app_open", "0");
        assertTrue(unit instanceof ActivityHolder);
        assertEquals("ca-1", unit.adId);
        assertEquals("home", unit.placement);
        assertNull(unit.fallbackId);
        assertEquals("ca-2", bean("admob", "ca-1", "home", "banner", "ca-2").fallbackId);
    }

    @Test
    public void unusableUnitsGiveNoBean() {
        assertNull(bean("admob", "0", "home", "banner", null));
        assertNull(bean("admob", "ca-1", "", "banner", null));
        // On zmob, the id must parse as a number: "abc" gives no bean, while "42" ends up as
        // numericId 42.
        assertNull(bean("zmob", "abc", "home", "banner", null));
        assertEquals(42, ((ZmobAdBean) bean("zmob", "42", "home", "banner", null)).numericId);
        assertNull(bean("fb", "ca-1", "home", "banner", null));
        assertNull(bean("other", "ca-1", "home", "banner", null));
    }
}
