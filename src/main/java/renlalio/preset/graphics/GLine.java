/*
 * Builds an SVG line and stores its endpoints as x1, y1, x2 and y2 XML attributes; each setter
 * writes one coordinate pair and queues an update.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Line;

public class GLine
    extends GElement {

  public GLine(float x1, float y1, float x2, float y2) {
    super(new Line());
    setPosition1(x1, y1);
    setPosition2(x2, y2);
  }

  public void setPosition1(float x1, float y1) {
    setXMLAttribute("x1", String.valueOf(x1));
    setXMLAttribute("y1", String.valueOf(y1));
  }

  public void setPosition2(float x2, float y2) {
    setXMLAttribute("x2", String.valueOf(x2));
    setXMLAttribute("y2", String.valueOf(y2));
  }

}
