/*
 * Builds an SVG ellipse and writes cx, cy, rx and ry as XML attributes, each write queueing an
 * update; the no-argument constructor uses centre (100, 100) with radii 40 and 60.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Ellipse;

public class GEllipse
    extends GElement {

  public GEllipse(float cx, float cy, float rx, float ry) {
    super(new Ellipse());
    setCenter(cx, cy);
    setRadiusX(rx);
    setRadiusY(ry);
  }

  public GEllipse() {
    this(100, 100, 40, 60);
  }

  public void setCenter(float cx, float cy) {
    setXMLAttribute("cx", String.valueOf(cx));
    setXMLAttribute("cy", String.valueOf(cy));
  }

  public void setRadiusX(float rx) {
    setXMLAttribute("rx", String.valueOf(rx));
  }

  public void setRadiusY(float ry) {
    setXMLAttribute("ry", String.valueOf(ry));
  }

}
