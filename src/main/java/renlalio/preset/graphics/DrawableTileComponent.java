/*
 * Wraps one SVG tile component as a GElement whose rotate and scale calls act on its transform
 * around the component's own WIDTH by HEIGHT box.
 */
package renlalio.preset.graphics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

/**
 * Ingame representation of a {@link PresetTileComponent}.
 */
public class DrawableTileComponent
    extends GElement {

  /** The width of a TileComponent at scale 1.0 */
  public static final float WIDTH = 100;
  /**
   * The height of a TileComponent at scale 1.0
   */
  public static final float HEIGHT = (float) (Math.sqrt(3) * (WIDTH / 2));

  public DrawableTileComponent(PresetTileComponent component, float rotation) throws IOException {
    super(SVGLoader.load(component.getURL()));
    // The rotation pivots on the box centre, (WIDTH / 2, HEIGHT / 2).
    rotate(rotation);
  }

  public DrawableTileComponent(File componentSVGFile) throws FileNotFoundException, IOException {
    super(componentSVGFile);
  }

  public DrawableTileComponent(Reader componentSVGFile) throws IOException {
    super(componentSVGFile);
  }

  public DrawableTileComponent rotate(float angle) {
    transform().rotate(angle, WIDTH / 2, HEIGHT / 2);
    return this;
  }

  public DrawableTileComponent scale(float x) {
    // A uniform scale passes the same factor for both axes.
    return scale(x, x);
  }

  public DrawableTileComponent scale(float x, float y) {
    transform().scale(x, y);
    // Half the space freed by scaling, used as a translate: with x = 0.5, offx = (100 - 50) / 2 =
    // 25.
    float offx = (WIDTH - (WIDTH * x)) / 2;
    float offy = (HEIGHT - (HEIGHT * y)) / 2;
    transform().translate(offx, offy);
    return this;
  }

}
