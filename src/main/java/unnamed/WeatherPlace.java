/*
 * Mutable weather record for one place: location ids and coordinates, current conditions,
 * temperatures kept as strings, and forecast and hourly lists beside string fields. getIconRes and
 * getSmallIconRes turn iconCode into an int from a WeatherIcons table.
 */
package unnamed;

import java.util.List;

public final class WeatherPlace {

	public String woeid = null;

	public String country = null;

	public String locality = null;

	public int icon = 0;

	public int iconCode = 0;

	public String temperature = null;

	public int s8Icon = 0;

	public String lat = "";

	public String lon = "";

	public String lowTemp = "";

	public String highTemp = "";

	public String weatherDescription = "";

	public String unit = "";

	public List forecastList;

	public String forecastListStr;
	public List hourDataList;
	public String hourDataListStr;

	public final int getIconRes() {
		// Caps the code at 48, so every code above it shares the last slot, e.g. iconCode 60 reads
		// index 48; the table must hold at least 49 entries.
		int value = Math.min(this.iconCode, 48);

		return WeatherIcons.iconIds()[value];
	}

	public final int getSmallIconRes() {
		int value = Math.min(this.iconCode, 48);

		return WeatherIcons.smallIconIds()[value];
	}

	@Override
	public final String toString() {
		// Labels do not all match field names (prefix MyPlace, hightTemp, forecastLisStr), and
		// forecastStrList always prints null, so anything reading this text must expect these
		// exact labels.
		StringBuilder sb = new StringBuilder("MyPlace{woeid='");
		sb.append(woeid);
		sb.append("', country='");
		sb.append(country);
		sb.append("', locality='");
		sb.append(locality);
		sb.append("', icon=");
		sb.append(icon);
		sb.append(", iconCode=");
		sb.append(iconCode);
		sb.append(", temperature='");
		sb.append(temperature);
		sb.append("', s8Icon=");
		sb.append(s8Icon);
		sb.append(", lat='");
		sb.append(lat);
		sb.append("', lon='");
		sb.append(lon);
		sb.append("', lowTemp='");
		sb.append(lowTemp);
		sb.append("', hightTemp='");
		sb.append(highTemp);
		sb.append("', weatherDescription='");
		sb.append(weatherDescription);
		sb.append("', unit='");
		sb.append(unit);
		sb.append("', forecastList=");
		sb.append(forecastList);
		sb.append(", forecastStrList=");
		sb.append((String) null);
		sb.append(", forecastLisStr='");
		sb.append(forecastListStr);
		sb.append("', hourDataList=");
		sb.append(hourDataList);
		sb.append(", hourDataListStr='");
		sb.append(hourDataListStr);
		sb.append("'}");
		return sb.toString();
	}
}
