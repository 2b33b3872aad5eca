// Stand-in for an internal parcelable of the Google Mobile Ads SDK (not served anywhere): three
// numbers and two strings read from a tagged parcel.
package dramerex;

/**
 * The values an ads-SDK parcel carries under ids 1, 2, 5, 3 and 4.
 */
public final class ea2 {
    public final int first;
    public final int second;
    public final int fifth;
    public final String third;
    public final String fourth;

    public ea2(int first, int second, int fifth, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }
}
