/*
 * Checks GPanel without a screen by painting it onto an image. Changes to a group's children are
 * queued and applied when the panel paints, so every test paints before it reads indices or sends
 * mouse events. Mouse events go to whichever shape lies under the pointer, and updateScale fits
 * the panel's size to the viewport.
 */
package renlalio.preset.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests of a panel's layers, child handling, mouse routing and scaling, run headless.
 */
class GPanelTest {

  /**
   * Paints the panel once on an image, which applies the queued changes.
   */
  static BufferedImage paint(GPanel panel) {
    // The image is the size of the viewport, and its Graphics is passed straight to
    // paintComponent, so no window is needed.
    BufferedImage image = new BufferedImage(GPanel.VIEWPORT_WIDTH, GPanel.VIEWPORT_HEIGHT,
        BufferedImage.TYPE_INT_RGB);
    panel.paintComponent(image.getGraphics());
    return image;
  }

  /**
   * Records the listener calls of one element by name.
   */
  static MouseAdapter recorder(List<String> events, String name) {
    // Each callback appends the element's name and the event kind, so a test can compare the whole
    // sequence in order.
    return new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        events.add(name + " clicked");
      }

      @Override
      public void mouseEntered(MouseEvent e) {
        events.add(name + " entered");
      }

      @Override
      public void mouseExited(MouseEvent e) {
        events.add(name + " exited");
      }

      @Override
      public void mouseWheelMoved(MouseWheelEvent e) {
        events.add(name + " wheel");
      }
    };
  }

  @Test
  void groupFindsSwapsAndRemovesChildren() throws Exception {
    GPanel panel = new GPanel();
    GGroup layer = panel.getLayerMain();
    GRect a = new GRect(10, 10);
    GRect b = new GRect(20, 20);
    layer.addChild(a);
    layer.addChild(b);
    // Until this paint, the two additions are still queued.
    paint(panel);
    assertEquals(0, layer.indexOfChild(a));
    assertEquals(1, layer.indexOfChild(b));
    // After the swap the order is b, a.
    layer.swapChildren(a, b);
    paint(panel);
    assertEquals(1, layer.indexOfChild(a));
    // A swap waits for the changes queued before it: a moves to the top, then is swapped back.
    layer.removeChild(a);
    layer.addChild(a);
    // Applied in order at the next paint: removing a leaves [b], adding it gives [b, a], and the
    // swap gives [a, b].
    layer.swapChildren(a, b);
    paint(panel);
    assertEquals(0, layer.indexOfChild(a));
    layer.removeChild(a);
    paint(panel);
    assertEquals(0, layer.indexOfChild(b));
    // Once a has been removed and a paint has applied it, looking a up throws instead of returning
    // a sentinel index.
    assertThrows(ChildNotFoundException.class, () -> layer.indexOfChild(a));
  }

  @Test
  void panelRoutesMouseEventsToTheShapeUnderThePointer() throws Exception {
    GPanel panel = new GPanel();
    List<String> events = new ArrayList<>();
    GRect left = new GRect(100, 100, 100, 100);
    GRect right = new GRect(400, 100, 100, 100);
    MouseAdapter leftListener = recorder(events, "left");
    // The same adapter serves both roles, so wheel events on the left shape are recorded; the
    // right shape has no wheel listener.
    left.setMouseListener(leftListener);
    left.setMouseWheelListener(leftListener);
    right.setMouseListener(recorder(events, "right"));
    // The group is created for the panel's diagram and put on the HUD layer.
    GGroup group = new GGroup(panel.getDiagram());
    group.addChild(left);
    group.addChild(right);
    panel.getLayerHUD().addChild(group);
    paint(panel);

    // (150,150) is inside the left rectangle, which covers x and y from 100 to 200.
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 150, 150, 1, false));
    // (10,10) is outside both rectangles; (450,150) is inside the right one, which spans x from
    // 400 to 500.
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 10, 10, 0, false));
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 450, 150, 0, false));
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 10, 10, 0, false));
    // The wheel at (150,150) over the left shape yields only "left wheel" and no entered event.
    panel.dispatchEvent(new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, 0, 150, 150, 0,
        false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
    // The click counts as the last pick, so leaving the left shape after it is an exit.
    assertEquals(List.of("left clicked", "left exited", "right entered", "right exited",
        "left wheel"), events);
  }

  @Test
  void updateScaleTakesTheSmallerRatio() throws Exception {
    GPanel panel = new GPanel();
    panel.setSize(800, 900);
    // updateScale returns the factor it picks from the panel size against the viewport; both sizes
    // must give 0.5, one limited by width and the other by height.
    assertEquals(0.5f, panel.updateScale());
    panel.setSize(3200, 450);
    assertEquals(0.5f, panel.updateScale());
    // The factor is also written onto the root group's transform, which is read back here through
    // its string form.
    assertTrue(panel.root.transform().toString().contains("scale(0.5,0.5)"));
  }
}
