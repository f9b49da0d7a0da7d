package renlalio.preset.graphics;

import com.kitfox.svg.SVGElement;
import com.kitfox.svg.SVGElementException;
import com.kitfox.svg.SVGException;
import com.kitfox.svg.animation.AnimationElement;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A safe abstraction of a SVGElement.
 */
@SuppressWarnings("unused")
public class GElement {

  /** The raw SVGElement represented by this GElement. */
  protected SVGElement rawSVGElement;

  /**
   * Both listeners start null, and each process method returns at once while its listener is
   * unset.
   */
  protected MouseListener mouseListener = null;
  protected MouseWheelListener mouseWheelListener = null;

  protected Transform transform;

  /**
   * Shared by all elements: update() queues here, and the set collapses repeated calls into one
   * entry. The concurrent key set lets any thread add.
   */
  final static Set<GElement> updateWhileRendering = ConcurrentHashMap.newKeySet();

  /**
   * Create a GElement representing the given SVGElement. This GElement was
   * created without a root diagram and therefore should generally not be used.
   * 
   * @param rawSVGElement the SVGElement to represent.
   */
  public GElement(SVGElement rawSVGElement) {
    this.rawSVGElement = rawSVGElement;
    this.transform = new Transform(this);

    // Every new element queues itself, so it is refreshed even when no attribute is ever set.
    update();
  }

  /**
   * Create a GElement representing the first svg element of the provided file.
   * 
   * @param svgFile the file containing the .svg graphics to represent. Not null.
   * @throws FileNotFoundException if the svgFile could not be found
   * @throws IOException           if the svgFile fails to be read.
   */
  public GElement(File svgFile) throws FileNotFoundException, IOException {
    this(SVGLoader.load(svgFile));
  }

  /**
   * Create a GElement representing the first svg element of the provided reader.
   * 
   * @param svgFile the reader containing the .svg graphics to represent. Not
   *                null.
   * @throws IOException if svgFile fails to be read.
   */
  public GElement(Reader svgFile) throws IOException {
    this(SVGLoader.load(svgFile));
  }

  /** Update this graphical element. */
  @SuppressWarnings("javadoc")
  public void update() {
    // Besides the concurrent set, the set's own monitor is held, so code that also locks it sees
    // no additions while it holds the lock.
    synchronized (updateWhileRendering) {
      updateWhileRendering.add(this);
    }
  }

  /**
   * Don't call this unless you know what you are doing
   * 
   * @return a bool for if an update could occur
   */
  protected boolean executeUpdate() {
    try {
      return rawSVGElement.updateTime(0);
    } catch (SVGException e) {
      // Other SVG errors are printed and dropped; only the null pointer case is queued again.
      e.printStackTrace();
      return false;
    } catch (NullPointerException e) {
      update(); // we are still not ready... try again next time around
      return false;
    }
  }

  /**
   * Get the transform of this GElement.
   * 
   * @return the transform of this GElement.
   */
  public Transform transform() {
    return transform;
  }

  /**
   * Set the outline color of this GElement to being the specified color.
   * 
   * @param c the color that this GElement's outline should posess.
   */
  public void setStroke(Color c) {
    // The color's alpha is dropped by getRGBStringFromColor; use setStrokeOpacity for
    // transparency.
    setStroke(getRGBStringFromColor(c));
  }

  /**
   * Set the outline color of this GElement to being the given String. Passing the
   * color as a string allows for certain colors like "red", "green" and "blue".
   * Furthermore, many modern browsers (Firefox, Chrome, etc) accept hex number
   * strings to be used as color codes
   * 
   * @param s the color that this GElement's outline should posess.
   */
  public void setStroke(String s) {
    // Stroke settings go in as XML attributes while fill settings use the CSS type; each unset
    // method removes the same type its setter wrote.
    setXMLAttribute("stroke", s);
  }

  /**
   * This GElement will now have no stroke.
   */
  public void unsetStroke() {
    removeXMLAttribute("stroke");
  }

  /**
   * Set the opacity of the outline of this GElement.
   * 
   * @param opacity the desired transparency of the outline. An opacity of 1.0 is
   *                completely opaque. An opacity of 0.0 is completely invisible.
   */
  public void setStrokeOpacity(float opacity) {
    setXMLAttribute("stroke-opacity", opacity);
  }

  /**
   * This GElement's stroke will now be opaque (opacity 1).
   * 
   * @see #setStrokeOpacity(float)
   */
  public void unsetStrokeOpacity() {
    removeXMLAttribute("stroke-opacity");
  }

  /**
   * Set the width of the stroke (outline) of this GElement.
   * 
   * @param width the width of the stroke in pixels.
   */
  public void setStrokeWidth(float width) {
    setXMLAttribute("stroke-width", width);
  }

  /**
   * This GElement's stroke width will now be the default width of 1.
   * 
   * @see #setStrokeWidth(float)
   */
  public void unsetStrokeWidth() {
    removeXMLAttribute("stroke-width");
  }

  /**
   * Set the pattern of this GElement's stroke.
   * 
   * @param pattern a list of floating point numbers indicating a dash pattern
   */
  public void setStrokePattern(List<Float> pattern) {
    // Builds a space-separated list: [5.0, 2.0] becomes "5.0 2.0"; an empty list writes an empty
    // attribute.
    String val = "";
    for (int i = 0; i < pattern.size(); i++) {
      if (i != 0)
        val += " ";
      val += String.valueOf(pattern.get(i));
    }
    setXMLAttribute("stroke-dasharray", val);
  }

  /**
   * This Gelement will now have no pattern on its stroke.
   * 
   * @see #setStrokePattern(List)
   */
  public void unsetStrokePattern() {
    removeXMLAttribute("stroke-dasharray");
  }

  /**
   * Makes the pattern of this GElement start a particular offset.
   * 
   * @param offset a floating point number denoting how many pixels to offset the
   *               pattern by.
   */
  public void setStrokePatternOffset(float offset) {
    setXMLAttribute("stroke-dashoffset", offset);
  }

  /**
   * This GElement's stroke's offset will now be 0.
   * 
   * @see #setStrokePatternOffset(float)
   */
  public void unsetStrokePatternOffset() {
    removeXMLAttribute("stroke-dashoffset");
  }

  /**
   * Set the color of this GElement to being the specified color.
   * 
   * @param c the color that this GElement should posess.
   */
  public void setFill(Color c) {
    // As with stroke, alpha is dropped; setFillOpacity handles transparency.
    setFill(getRGBStringFromColor(c));
  }

  /**
   * Set the color of this GElement to being the given String. Passing the color
   * as a string allows for certain colors like "red", "green" and "blue".
   * Furthermore, many modern browsers (Firefox, Chrome, etc) accept hex number
   * strings to be used as color codes
   * 
   * @param s the color that this GElement's color should posess.
   */
  public void setFill(String s) {
    setCSSAttribute("fill", s);
  }

  /**
   * This GElement will now have no fill color.
   */
  public void unsetFill() {
    removeCSSAttribute("fill");
  }

  /**
   * Set the fill opacity of this GElement.
   * 
   * @param opacity the desired transparency of this GElement's fill. An opacity
   *                of 1.0 is completely opaque. An opacity of 0.0 is completely
   *                invisible.
   */
  public void setFillOpacity(float opacity) {
    setCSSAttribute("fill-opacity", opacity);
  }

  /**
   * This GElement's fill opacity will now be opaque (opacity 1).
   * 
   * @see #setFillOpacity(float)
   */
  public void unsetFillOpacity() {
    removeCSSAttribute("fill-opacity");
  }

  /**
   * Set the opacity of this GElement.
   * 
   * @param opacity the desired transparency of this GElement. An opacity of 1.0
   *                is completely opaque. An opacity of 0.0 is completely
   *                invisible (invisible meaning as if the GElement is not
   *                rendered).
   */
  public void setOpacity(float opacity) {
    setXMLAttribute("opacity", opacity);
  }

  /**
   * This GElement's opacity will now be opaque (opacity 1).
   * 
   * @see #setOpacity(float)
   */
  public void unsetOpacity() {
    removeXMLAttribute("opacity");
  }

  /**
   * Removal changes the raw element at once and then queues an update.
   */
  protected void removeCSSAttribute(String name) {
    rawSVGElement.removeAttribute(name, AnimationElement.AT_CSS);
    update();
  }

  protected void setCSSAttribute(String name, float value) {
    setCSSAttribute(name, String.valueOf(value));
  }

  protected void setCSSAttribute(String name, String value) {
    setAttribute(name, AnimationElement.AT_CSS, value);
  }

  protected void removeXMLAttribute(String name) {
    rawSVGElement.removeAttribute(name, AnimationElement.AT_XML);
    update();
  }

  protected void setXMLAttribute(String name, float value) {
    setXMLAttribute(name, String.valueOf(value));
  }

  protected void setXMLAttribute(String name, String value) {
    setAttribute(name, AnimationElement.AT_XML, value);
  }

  /**
   * Existing attributes are changed and absent ones added; a failure is printed and the update is
   * queued regardless.
   */
  protected void setAttribute(String name, int attribType, String value) {
    try {
      if (rawSVGElement.hasAttribute(name, attribType)) {
        rawSVGElement.setAttribute(name, attribType, value);
      } else {
        rawSVGElement.addAttribute(name, attribType, value);
      }
    } catch (SVGElementException e) {
      e.printStackTrace();
    }
    update();
  }

  /**
   * Set the mouse listener that this GElement should listen to.
   * 
   * @param mouseListener the mouse listener to listen to for the mouse
   *                      interactions of this GElement.
   */
  public void setMouseListener(MouseListener mouseListener) {
    this.mouseListener = mouseListener;
  }

  /**
   * Set the mouse wheel listener that this GElement should listen to.
   * 
   * @param mouseWheelListener the mouse wheel listener to listen to for the mouse
   *                           wheel interactions of this GElement.
   */
  public void setMouseWheelListener(MouseWheelListener mouseWheelListener) {
    this.mouseWheelListener = mouseWheelListener;
  }

  /**
   * picked holds paths of raw elements; this element counts as picked if its raw element lies
   * anywhere on any path. Null means nothing is picked.
   */
  protected boolean amIPicked(List<List<SVGElement>> picked) {
    if (picked == null)
      return false;
    for (List<SVGElement> path : picked) {
      if (path.contains(rawSVGElement)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only transitions fire: entered when newly picked, exited when no longer picked. Staying picked
   * or staying outside fires nothing, and mouseMoved is never called.
   */
  protected void processMouseMotionEvent(MouseEvent mouseEvent, List<List<SVGElement>> picked,
      List<List<SVGElement>> prevPicked) {
    if (mouseListener == null)
      return;
    boolean amPicked = amIPicked(picked);
    boolean amPrevPicked = amIPicked(prevPicked);
    if (!amPicked && !amPrevPicked)
      return;
    if (amPicked && !amPrevPicked) {
      mouseListener.mouseEntered(mouseEvent);
    } else if (!amPicked && amPrevPicked) {
      mouseListener.mouseExited(mouseEvent);
    }
  }

  /**
   * The base class forwards every button event; GGroup decides beforehand whether the pointer is
   * over it.
   */
  protected void processMouseButtonEvent(MouseEvent mouseEvent, List<List<SVGElement>> picked,
      MouseButtonEventType mouseButtonEventType) {
    if (mouseListener == null)
      return;
    switch (mouseButtonEventType) {
      case CLICKED:
        mouseListener.mouseClicked(mouseEvent);
        break;
      case PRESSED:
        mouseListener.mousePressed(mouseEvent);
        break;
      case RELEASED:
        mouseListener.mouseReleased(mouseEvent);
        break;
      // Unknown event types are ignored.
      default:
        break;
    }
  }

  /**
   * Wheel events use their own listener, separate from mouseListener.
   */
  protected void processMouseWheelEvent(MouseWheelEvent mouseWheelEvent, List<List<SVGElement>> picked) {
    if (mouseWheelListener == null)
      return;
    mouseWheelListener.mouseWheelMoved(mouseWheelEvent);
  }

  /**
   * Gets the String representation of the given Color suitable for passing into
   * SVGElement method's as colors. Example Input: Color.BLACK, Example Output:
   * "rgb(0,0,0)".
   * 
   * @param c the color from which to get a SVGElement-friendly String.
   * @return a String representing the color color c.
   */
  public static String getRGBStringFromColor(Color c) {
    // new Color(255, 128, 0, 64) gives "rgb(255,128,0)"; alpha never appears.
    return "rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")";
  }
}
