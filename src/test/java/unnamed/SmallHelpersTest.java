/*
 * Tests three small helpers: a comparator that orders angles by their distance around the circle,
 * a transformation that upper-cases text in a chosen locale and puts it on one line, and a
 * serializable record that stores two ints as bytes. Each test builds its helper directly, sets
 * its fields and checks one result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Angle ordering, the all-caps single-line transform and the two-byte record. */
@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    @Test
    public void ordersAnglesByDistanceAroundTheCircle() {
        List<Integer> angles = new ArrayList<>(Arrays.asList(10, 340, 180));
        // Measured around the circle from 350, 340 is 10 degrees away, 10 is 20 degrees away
        // across 0/360, and 180 is 170 degrees away, which gives the expected order.
        angles.sort(new AngleDistanceComparator(350, 0));
        assertEquals(Arrays.asList(340, 10, 180), angles);
    }

    @Test
    public void showsTextOnOneLineInCapitalsOfItsLocale() {
        AllCapsTransformationMethod method = new AllCapsTransformationMethod();
        method.locale = Locale.ENGLISH;
        // The newline becomes a space, so two lines come back as one.
        assertEquals("AB CD", method.getTransformation("ab\ncd", null).toString());
        // Turkish upper-cases a dotted i to İ (U+0130) rather than plain I, which shows the locale
        // field is honoured.
        method.locale = new Locale("tr");
        assertEquals("\u0130", method.getTransformation("i", null).toString());
    }

    @Test
    public void keepsTheLowByteOfEachValueWhenSerialized() throws Exception {
        BytePairData data = new BytePairData();
        // 200 does not fit a signed byte, so its low byte 0xC8 reads back as 200 - 256 = -56,
        // while 2 survives unchanged.
        data.firstByte = 200;
        data.secondByte = 2;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        BytePairData read = (BytePairData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(-56, read.firstByte);
        assertEquals(2, read.secondByte);
    }
}
