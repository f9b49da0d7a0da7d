/*
 * Wraps an SVG group of GElement children and keeps a map from each child's raw SVGElement to its
 * wrapper, so that mouse events can be routed down the tree. Add, remove and swap are not applied
 * to the raw group at once: each is queued as a Runnable in the static executeWhileRendering
 * queue, while the map changes right away, so map and raw group can differ until the queue runs.
 * Each mouse handler first checks whether this group lies on a picked path, then fires its own
 * listener, then forwards the event to every child found on those paths.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Group;
import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;
import com.kitfox.svg.SVGElementException;
import com.kitfox.svg.SVGException;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A GGroup represents a Group of GElement's which can be rendered like a
 * single GElement. This GGroup will act like a Group in terms of all
 * graphical properties, but also offer features like partial mouse listeners
 * of its children.
 */
public class GGroup extends GElement implements Iterable<GElement> {

  /**
   * Keyed by raw element because picked paths hold raw SVGElements; this map is what turns them
   * back into wrappers.
   */
  private final HashMap<SVGElement, GElement> children = new HashMap<SVGElement, GElement>();

  public GGroup(SVGDiagram d) {
    super(new SVGGroupWrapper(d));
  }

  protected Group getRawSVGGroup() {
    return (Group) this.rawSVGElement;
  }

  /**
   * Static, so every GGroup shares one FIFO queue of pending structural changes.
   */
  static final LinkedBlockingQueue<Runnable> executeWhileRendering = new LinkedBlockingQueue<>();

  public void addChild(GElement child) {
    // A child already in the map is ignored, so adding it twice queues only one raw insertion.
    if (!children.containsKey(child.rawSVGElement)) {
      executeWhileRendering.add(new Runnable() {
        @Override
        public void run() {
          try {
            getRawSVGGroup().loaderAddChild(null, child.rawSVGElement);
          } catch (SVGElementException svge) {
            svge.printStackTrace();
            System.err.println("Error while executing delayed instruction. PLEASE CONTACT ROBIN ABOUT THIS!");
          }
        }
      });
      // The map changes now, before the queued insertion runs, so indexOfChild, which asks the raw
      // group, can still fail for this child until then.
      children.put(child.rawSVGElement, child);
    }
    // Called even when nothing was queued.
    update();

  }

  public void removeChild(GElement child) {
    // Removing a child that is not in the map queues nothing.
    if (children.containsKey(child.rawSVGElement)) {
      executeWhileRendering.add(new Runnable() {
        @Override
        public void run() {
          try {
            getRawSVGGroup().removeChild(child.rawSVGElement);
          } catch (SVGElementException svge) {
            svge.printStackTrace();
            System.err.println("Error while executing delayed instruction. PLEASE CONTACT ROBIN ABOUT THIS!");
          }
        }
      });
      children.remove(child.rawSVGElement);
    }
    update();
  }

  public int indexOfChild(GElement child) throws ChildNotFoundException {
    // Asks the raw group, not the map, so the result reflects only queued tasks that have already
    // run; a negative index means the child is absent.
    int i = getRawSVGGroup().indexOfChild(child.rawSVGElement);
    if (i < 0)
      throw new ChildNotFoundException(i + ": " + child.toString());
    return i;
  }

  @SuppressWarnings("javadoc")
  public void swapChildren(GElement childA, GElement childB) throws ChildNotFoundException, SVGException {
    // Throws now when either child is not in the raw group. The swap is queued like add and remove,
    // so it happens between frames, after the changes made before it, at the indices found then.
    indexOfChild(childA);
    indexOfChild(childB);
    executeWhileRendering.add(new Runnable() {
      @Override
      public void run() {
        try {
          // Any failure here is only printed, because the caller returned long before the task
          // runs.
          getRawSVGGroup().swapChildren(indexOfChild(childA), indexOfChild(childB));
        } catch (SVGException | ChildNotFoundException e) {
          e.printStackTrace();
          System.err.println("Error while executing delayed instruction. PLEASE CONTACT ROBIN ABOUT THIS!");
        }
      }
    });
    update();
  }

  @Override
  public Iterator<GElement> iterator() {
    // Iteration follows HashMap order, not the raw group's child order.
    return children.values().iterator();
  }

  @Override
  protected void processMouseMotionEvent(MouseEvent mouseEvent, List<List<SVGElement>> picked,
      List<List<SVGElement>> prevPicked) {

    // If this group is neither picked now nor picked before, no enter or exit can happen here or
    // below, so the whole subtree is skipped.
    if (!amIPicked(picked) && !amIPicked(prevPicked)) {
      return;
    }

    super.processMouseMotionEvent(mouseEvent, picked, prevPicked);

    // A set, so a child that appears in several paths, or in both picked and prevPicked, gets the
    // event once.
    HashSet<GElement> needsProcessing = new HashSet<GElement>();
    if (picked != null) {
      for (List<SVGElement> path : picked) {
        for (SVGElement raw : path) {
          GElement ge = children.get(raw);
          if (ge != null) {
            needsProcessing.add(ge);
          }
        }
      }
    }
    if (prevPicked != null) {
      for (List<SVGElement> path : prevPicked) {
        for (SVGElement raw : path) {
          GElement ge = children.get(raw);
          if (ge != null) {
            needsProcessing.add(ge);
          }
        }
      }
    }
    for (GElement ge : needsProcessing) {
      // A child that is itself a GGroup repeats this filtering for its own children, so the event
      // moves down one level at a time.
      ge.processMouseMotionEvent(mouseEvent, picked, prevPicked); // Hierarchical structure
    }
  }

  @Override
  protected void processMouseButtonEvent(MouseEvent mouseEvent, List<List<SVGElement>> picked,
      MouseButtonEventType mouseButtonEventType) {
    // Button events look only at the current pick; there is no entered or exited pairing with the
    // previous one.
    if (!amIPicked(picked)) {
      return;
    }

    super.processMouseButtonEvent(mouseEvent, picked, mouseButtonEventType);

    HashSet<GElement> needsProcessing = new HashSet<GElement>();
    if (picked != null) {
      for (List<SVGElement> path : picked) {
        for (SVGElement raw : path) {
          GElement ge = children.get(raw);
          if (ge != null)
            needsProcessing.add(ge);
        }
      }
    }
    for (GElement ge : needsProcessing) {
      ge.processMouseButtonEvent(mouseEvent, picked, mouseButtonEventType); // Hierarchical structure
    }
  }

  @Override
  protected void processMouseWheelEvent(MouseWheelEvent mouseWheelEvent, List<List<SVGElement>> picked) {
    // Same filtering as for button events: only the current pick matters.
    if (!amIPicked(picked)) {
      return;
    }

    super.processMouseWheelEvent(mouseWheelEvent, picked);

    HashSet<GElement> needsProcessing = new HashSet<GElement>();
    if (picked != null) {
      for (List<SVGElement> path : picked) {
        for (SVGElement raw : path) {
          GElement ge = children.get(raw);
          if (ge != null)
            needsProcessing.add(ge);
        }
      }
    }
    for (GElement ge : needsProcessing) {
      ge.processMouseWheelEvent(mouseWheelEvent, picked); // Hierarchical structure
    }
  }

}
