// Stand-in for Google Analytics v3's MapBuilder, which no registry serves: it builds the
// parameters of one event hit for the EasyTracker stand-in.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
	private final Map<String, String> map = new LinkedHashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.map.put("&t", "event");
		builder.map.put("&ec", category);
		builder.map.put("&ea", action);
		builder.map.put("&el", label);
		if (value != null)
			builder.map.put("&ev", value.toString());
		return builder;
	}

	public Map<String, String> build() {
		return new LinkedHashMap<String, String>(map);
	}
}
