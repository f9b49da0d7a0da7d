/*
 * Checks that GShape setters write to the underlying SVG element: fill as a CSS style, stroke as
 * an XML attribute, transforms in a fixed order, a tile component's scale about its own centre,
 * and text replacement on GText.
 */
package renlalio.preset.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.kitfox.svg.Text;
import com.kitfox.svg.Use;
import com.kitfox.svg.animation.AnimationElement;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

/**
 * Tests that styling, transforms and text reach the raw SVG elements.
 */
class StylingTest {

  @Test
  void fillIsCssAndStrokeIsXmlAndUnsetRemovesThem() throws Exception {
    GRect rect = new GRect(10, 10);
    // The fill has alpha 64, yet the expected CSS value below is plain rgb with no alpha.
    rect.setFill(new Color(255, 128, 0, 64));
    rect.setStroke(Color.BLUE);
    assertEquals("rgb(255,128,0)", rect.rawSVGElement.getStyleAbsolute("fill").getStringValue());
    assertEquals("rgb(0,0,255)", rect.rawSVGElement.getPresAbsolute("stroke").getStringValue());
    rect.unsetFill();
    rect.unsetStroke();
    // Each unset removes the attribute from the same place its setter wrote it.
    assertFalse(rect.rawSVGElement.hasAttribute("fill", AnimationElement.AT_CSS));
    assertFalse(rect.rawSVGElement.hasAttribute("stroke", AnimationElement.AT_XML));
  }

  @Test
  void transformWritesItsPartsInFixedOrder() {
    GCircle circle = new GCircle();
    // The calls come in reverse order to show that call order does not change the output.
    circle.transform().skewX(5).rotate(30).scale(2).translate(5, 6);
    // Whatever the call order, the string lists translate, scale, rotate, then skewX, each
    // followed by a space; scale(2) sets both axes to 2.0.
    assertEquals("translate(5.0,6.0) scale(2.0,2.0) rotate(30.0) skewX(5.0) ",
        circle.rawSVGElement.getPresAbsolute("transform").getStringValue());
  }

  @Test
  void scaledComponentStaysCentred() throws Exception {
    GPanel panel = new GPanel();
    DrawableTileComponent component = new DrawableTileComponent(PresetTileComponent.GREY, 0);
    component.scale(0.5f);
    panel.getLayerMain().addChild(component);
    // The panel has to paint before the bounding box of the Use element reflects the scale.
    GPanelTest.paint(panel);
    Rectangle2D bounds = ((Use) component.rawSVGElement).getBoundingBox();
    // The centre stays at half the component's size, while the width halves, so scaling happens
    // about the centre, not the origin; 0.01 allows float rounding.
    assertEquals(DrawableTileComponent.WIDTH / 2, bounds.getCenterX(), 0.01);
    assertEquals(DrawableTileComponent.HEIGHT / 2, bounds.getCenterY(), 0.01);
    assertEquals(DrawableTileComponent.WIDTH / 2, bounds.getWidth(), 0.01);
  }

  @Test
  void setTextReplacesTheText() {
    GText text = new GText(0, 0, "first");
    text.setText("second");
    assertEquals("second", ((Text) text.rawSVGElement).getText());
  }
}
