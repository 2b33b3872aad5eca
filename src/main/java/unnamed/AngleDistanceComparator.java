package unnamed;

import java.util.Comparator;

// orders angles by their shortest distance around the circle to the target angle
public final class AngleDistanceComparator implements Comparator {
    public final int mode;
    public final int target;

    public AngleDistanceComparator(int target, int mode) {
        // Argument order is target first, mode second.
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // Target 350: angle 10 gives 340, folded to 20. Angle 340 gives 10, so 340 sorts
            // first. Assumes angles differ by at most 360.
            case 0:
                int intValue = ((Integer) obj).intValue();
                int i = this.target;
                int abs = Math.abs(intValue - i);
                if (abs > 180) {
                    abs = 360 - abs;
                }
                int intValue2 = ((Integer) obj2).intValue();
                int abs2 = Math.abs(intValue2 - i);
                return abs - (abs2 > 180 ? 360 - abs2 : abs2);
            // Every other mode orders exactly like mode 0.
            default:
                int intValue3 = ((Integer) obj).intValue();
                int i2 = this.target;
                int abs3 = Math.abs(intValue3 - i2);
                if (abs3 > 180) {
                    abs3 = 360 - abs3;
                }
                int intValue4 = ((Integer) obj2).intValue();
                int abs4 = Math.abs(intValue4 - i2);
                return abs3 - (abs4 > 180 ? 360 - abs4 : abs4);
        }
    }
}
