/*
 * Generates one tile's edge biomes from a seed and shows the tile in a window. Every biome gets a
 * chance of 50 and a weight one above its ordinal, and the generator turns these and one number
 * from the RNG into a list of edge biomes. On the Swing thread the tile is built as a grey base
 * plus one edge component per biome, placed on the main layer, with the seed and edges as text on
 * the HUD layer. Clicks turn the tile and resizes rescale the panel.
 */
import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import renlalio.preset.Biome;
import renlalio.preset.RNG;
import renlalio.preset.TileGenerator;
import renlalio.preset.graphics.DrawableTile;
import renlalio.preset.graphics.DrawableTileComponent;
import renlalio.preset.graphics.GPanel;
import renlalio.preset.graphics.GText;
import renlalio.preset.graphics.PresetTileComponent;

/**
 * Draws one generated tile in a window; each click on the tile turns it by 60 degrees. The first
 * argument, if given, is the seed.
 */
public class TileExample {

  public static void main(String[] args) throws Exception {
    // Without an argument the RNG picks its own seed; getSeed still reports it later, so the
    // printed seed can be passed back in to replay the same tile.
    RNG rng = args.length > 0 ? new RNG(Long.parseLong(args[0])) : new RNG();
    Map<Biome, Integer> chances = new EnumMap<>(Biome.class);
    Map<Biome, Integer> weights = new EnumMap<>(Biome.class);
    for (Biome b : Biome.values()) {
      chances.put(b, 50);
      // Weights grow with declaration order: the first biome gets 1, the second 2, and so on.
      weights.put(b, b.ordinal() + 1);
    }
    List<Biome> edges = new TileGenerator(chances, weights).generateTile(rng.next());

    // invokeAndWait blocks main until the window is built, and an exception from inside the block
    // reaches main wrapped by the Swing call.
    SwingUtilities.invokeAndWait(() -> {
      try {
        GPanel panel = new GPanel();
        panel.setBgColor(Color.WHITE);
        DrawableTile tile = new DrawableTile(panel);
        tile.addComponent(new DrawableTileComponent(PresetTileComponent.GREY, 0));
        for (int i = 0; i < edges.size(); i++) {
          // Edge i is drawn at 60 * i degrees, so with six edges they sit at 0, 60, 120, 180, 240
          // and 300. The component constant is looked up by the biome's string form plus "_EDGE",
          // and valueOf throws if no constant has that name.
          tile.addComponent(new DrawableTileComponent(
              PresetTileComponent.valueOf(edges.get(i) + "_EDGE"), 60 * i));
        }
        tile.transform().translate(600, 280).scale(4);
        panel.getLayerMain().addChild(tile);
        panel.getLayerHUD().addChild(new GText(20, 50, "Seed " + rng.getSeed() + ": " + edges));

        tile.setMouseListener(new MouseAdapter() {
          private int angle = 0;

          @Override
          public void mouseClicked(MouseEvent e) {
            // The angle is a running total that is never reduced modulo 360: 60 after the first
            // click and 360 after the sixth.
            angle += 60;
            System.out.println("Click at " + e.getX() + "," + e.getY() + ": rotated to " + angle);
            tile.rotate(angle);
            panel.repaint();
          }
        });
        panel.addComponentListener(new ComponentAdapter() {
          @Override
          public void componentResized(ComponentEvent e) {
            // The scale is recomputed from the panel's new size before repainting, so the drawing
            // follows the window.
            panel.updateScale();
            panel.repaint();
          }
        });

        JFrame frame = new JFrame("Renlalio preset tile");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }
}
