package renlalio.preset.graphics;

import com.kitfox.svg.SVGElementException;

/**
 * A DrawableTile is an in-game graphical representation of a Tile. Each
 * DrawableTile consists of several DrawableTileComponent's which each represent
 * an individual tile component.
 *
 */
public class DrawableTile
    extends GGroup {

  public DrawableTile(GPanel panel) {
    super(panel.diagram);
  }

  /** The width of a Tile */
  public static final float WIDTH = (DrawableTileComponent.WIDTH / 2) * 2;

  /** The height of a Tile */
  public static final float HEIGHT = (float) ((DrawableTileComponent.WIDTH / 2) * Math.sqrt(3));

  /**
   * Adds through GGroup.addChild, so the component appears only once the queued task runs.
   */
  public void addComponent(DrawableTileComponent comp) throws SVGElementException {
    this.addChild(comp);
  }

  /**
   * Pivot is the tile box center, (50, about 43.3), for a box 100 wide and about 86.6 high.
   */
  public void rotate(float angle) {
    transform().rotate(angle, WIDTH / 2, HEIGHT / 2);
  }

}
