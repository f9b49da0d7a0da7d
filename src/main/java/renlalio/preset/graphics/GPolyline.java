/*
 * Wraps an SVG polyline whose points attribute is set either from a raw string or from a list of
 * points.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Polyline;

import java.awt.geom.Point2D;
import java.util.List;

public class GPolyline extends GElement {
	
	public GPolyline(List<Point2D.Float> points) {
		super(new Polyline());
		setPoints(points);
	}
	
	public GPolyline(String points) {
		super(new Polyline());
		setPoints(points);
	}
	
	/**
	 * Each point becomes x,y plus a trailing space, so a single point (5,6) gives "5.0,6.0 ", and
	 * an empty list gives an empty attribute.
	 */
	public void setPoints(List<Point2D.Float> points) {
		String res = "";
		for (Point2D.Float p : points) {
			res += (float) p.getX()+","+(float) p.getY()+" ";
		}
		setPoints(res);
	}
	
	public void setPoints(String points) {
		setXMLAttribute("points", points);
	}
	
}
