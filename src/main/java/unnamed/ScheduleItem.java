package unnamed;

/**
 * One event of a calendar schedule widget: its title, its time span as text and its calendar
 * colour (0 for none).
 */
public final class ScheduleItem {
    public final String title;
    public final String duration;
    public final int color;

    public ScheduleItem(String title, String duration, int color) {
        this.title = title;
        this.duration = duration;
        this.color = color;
    }
}
