/*
 * Checks that every PresetTileComponent resolves to a URL and loads as an SVG Use element, that
 * SVGLoader caches one URI per URL while returning a new element each call, and that a tile paints
 * an edge in the sector clockwise from the top that matches its rotation.
 */
package renlalio.preset.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.kitfox.svg.SVGElement;
import com.kitfox.svg.Use;

import java.awt.image.BufferedImage;
import java.net.URI;
import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * Tests of the preset tile components and their loading and drawing.
 */
class TileComponentTest {

  @Test
  void everyPresetComponentLoads() throws Exception {
    for (PresetTileComponent component : PresetTileComponent.values()) {
      assertNotNull(component.getURL(), component.name());
      // 60 is an arbitrary rotation; what matters is that the raw element is a Use.
      assertInstanceOf(Use.class, new DrawableTileComponent(component, 60).rawSVGElement);
    }
  }

  @Test
  void loaderParsesUrlOnceAndHandsBackUses() throws Exception {
    URL url = PresetTileComponent.WATER_CENTER.getURL();
    SVGElement first = SVGLoader.load(url);
    // The cache maps the URL to the URI it was loaded under; a second load must keep that same
    // entry.
    URI uri = SVGLoader.cache.get(url);
    SVGElement second = SVGLoader.load(url);
    assertInstanceOf(Use.class, first);
    assertInstanceOf(Use.class, second);
    // Each load returns its own Use element, so two shapes never share one element.
    assertNotSame(first, second);
    assertEquals(uri, SVGLoader.cache.get(url));
  }

  @Test
  void tileDrawsEdgesClockwiseFromTheTop() throws Exception {
    GPanel panel = new GPanel();
    DrawableTile tile = new DrawableTile(panel);
    tile.addComponent(new DrawableTileComponent(PresetTileComponent.GREY, 0));
    tile.addComponent(new DrawableTileComponent(PresetTileComponent.WATER_EDGE, 60));
    tile.transform().translate(100, 100);
    panel.getLayerMain().addChild(tile);
    BufferedImage image = GPanelTest.paint(panel);
    // Edge 1 lies right of the top, edge 0 on top stays grey.
    assertEquals(0x1e88e5, image.getRGB(180, 120) & 0xffffff);
    assertEquals(0x9e9e9e, image.getRGB(150, 110) & 0xffffff);
  }
}
