/*
 * Wraps an SVG rect and writes its position, size and corner radii as XML attributes.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Rect;

public class GRect extends GElement {
	
	/**
	 * Every constructor ends up here, so all six attributes are always written; the shorter forms
	 * pass zero radii, and the two-argument form also places the rect at the origin.
	 */
	public GRect(float x, float y, float width, float height, float rx, float ry) {
		super(new Rect());
		setPosition(x, y);
		setSize(width, height);
		setCornerRadius(rx, ry);
	}
	
	public GRect(float x, float y, float width, float height) {
		this(x, y, width, height, 0, 0);
	}
	
	public GRect(float width, float height) {
		this(0, 0, width, height, 0, 0);
	}
	
	public void setPosition(float x, float y) {
		setXMLAttribute("x", String.valueOf(x));
		setXMLAttribute("y", String.valueOf(y));
	}
	
	public void setSize(float width, float height) {
		setXMLAttribute("width", String.valueOf(width));
		setXMLAttribute("height", String.valueOf(height));
	}
	
	public void setCornerRadius(float rx, float ry) {
		setXMLAttribute("rx", String.valueOf(rx));
		setXMLAttribute("ry", String.valueOf(ry));
	}
	
}
