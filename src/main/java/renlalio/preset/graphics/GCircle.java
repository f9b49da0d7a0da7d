/*
 * Builds an SVG circle and stores cx, cy and r as XML attributes; the no-argument constructor uses
 * centre (100, 100) and radius 50.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Circle;

public class GCircle
    extends GElement {

  public GCircle(float cx, float cy, float r) {
    super(new Circle());
    setCenter(cx, cy);
    setRadius(r);
  }

  public GCircle() {
    this(100, 100, 50);
  }

  public void setCenter(float cx, float cy) {
    setXMLAttribute("cx", String.valueOf(cx));
    setXMLAttribute("cy", String.valueOf(cy));
  }

  public void setRadius(float r) {
    setXMLAttribute("r", String.valueOf(r));
  }

}
