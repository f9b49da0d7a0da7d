/*
 * Wraps an SVG path element whose d attribute holds the path data.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Path;

public class GPath extends GElement {

	public GPath(String d) {
		super(new Path());
		setPath(d);
	}
	
	public void setPath(String d) {
		setXMLAttribute("d", d);
	}
	
}
