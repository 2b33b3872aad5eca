package unnamed;

/** One event row of a calendar widget: its title, its time span as text and its calendar colour. */
public final class CalendarEvent {
    public final String title;
    public final String duration;
    public final int color;

    public CalendarEvent(String title, String duration, int color) {
        this.title = title;
        this.duration = duration;
        this.color = color;
    }
}
