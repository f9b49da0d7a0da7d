/*
 * Names the preset tile graphics and resolves each one to an SVG resource on the classpath when
 * the enum is loaded.
 */
package renlalio.preset.graphics;

import java.net.URL;

public enum PresetTileComponent {
	
	GREY("grey"),
	FIELDS_CENTER("simple_fields_center"),
	FIELDS_EDGE("simple_fields_edge"),
	FOREST_CENTER("simple_forest_center"),
	FOREST_EDGE("simple_forest_edge"),
	HOUSES_CENTER("simple_houses_center"),
	HOUSES_EDGE("simple_houses_edge"),
	PLAINS_CENTER("simple_plains_center"),
	PLAINS_EDGE("simple_plains_edge"),
	TRAINTRACKS_CENTER("simple_traintracks_center"),
	TRAINTRACKS_EDGE("simple_traintracks_edge"),
	WATER_CENTER("simple_water_center"),
	WATER_EDGE("simple_water_edge");
	
	private URL url;
	
	PresetTileComponent(String n) {
		// Looks up /graphics/components/<name>.svg, for example simple_water_edge.svg for
		// WATER_EDGE; getResource yields null for a missing file, so getURL can return null.
		url = PresetTileComponent.class.getResource("/graphics/components/"+n+".svg");
	}
	
	public URL getURL() {
		return url;
	}
	
}
