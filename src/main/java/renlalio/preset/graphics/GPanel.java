/*
 * Hosts a Swing panel that shows one SVG diagram built in code, scaled to fit a 1600 by 900
 * logical viewport. The constructor loads an empty svg document into the universe shared with
 * SVGLoader. It then attaches a root group holding a main layer and a HUD layer. Mouse, motion and
 * wheel events are hit-tested with diagram.pick and forwarded to the root group, and the previous
 * pick is kept so motion handling can compare old and new targets. Before each paint, work queued
 * by GGroup and GElement is run so those changes land in the frame being drawn.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.SVGCache;
import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGDisplayPanel;
import com.kitfox.svg.SVGElement;
import com.kitfox.svg.SVGElementException;
import com.kitfox.svg.SVGException;
import com.kitfox.svg.SVGUniverse;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URI;
import java.util.List;

public class GPanel extends SVGDisplayPanel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Private counter of constructed panels, read only to give each panel's empty document a
	 * distinct name in the shared universe.
	 */
	private static int numgpanels = 0;
	/**
	 * Logical drawing size, used as the preferred size and as the base that updateScale maps onto
	 * the panel's real size.
	 */
	public static final int VIEWPORT_WIDTH = 1600;
	public static final int VIEWPORT_HEIGHT = 900;
	
	/**
	 * SVGLoader reads this same field, so loaded files and panel diagrams live in one universe and
	 * can refer to each other by URI.
	 */
	static final SVGUniverse universe = SVGCache.getSVGUniverse();
	
	protected SVGDiagram diagram;
	protected GGroup root;
	protected GGroup layerhud;
	protected GGroup layermain;
	
	public GGroup getLayerHUD() {
		return layerhud;
	}
	
	public GGroup getLayerMain() {
		return layermain;
	}
	
	public SVGDiagram getDiagram() {
		return diagram;
	}
	
	public GPanel() throws SVGElementException {
		super();
		// Incremented before use, so the first panel's document is named root1, the second root2.
		numgpanels++;
		
		// Initial SVG
		URI uri = universe.loadSVG(new StringReader(
				"<svg version=\"1.1\" xmlns=\"http://www.w3.org/2000/svg\"></svg>"), "root"+numgpanels);
		
		this.diagram = universe.getDiagram(uri);
		diagram.setIgnoringClipHeuristic(false);
		setDiagram(diagram);
		setPreferredSize(new Dimension(VIEWPORT_WIDTH, VIEWPORT_HEIGHT));
		
		// Establish layers
		this.root = new GGroup(diagram);
		// The root group goes straight under the svg element, and the layers are then added to it
		// with the main layer first, so the HUD comes later in document order and is drawn over
		// it.
		this.diagram.getRoot().loaderAddChild(null, root.getRawSVGGroup());
		this.layermain = new GGroup(diagram);
		root.addChild(layermain);
		this.layerhud = new GGroup(diagram);
		root.addChild(layerhud);

		initMouseListeners();

	}
	
	public GElement loadSVG(File svgFile) throws FileNotFoundException, IOException{
		return new GElement(svgFile);
	}
	
	public GElement loadSVG(Reader svgFile) throws IOException{
		return new GElement(svgFile);
	}
	
	/**
	 * Takes the smaller of the width and height ratios so the whole viewport stays visible with
	 * its aspect kept; an 800 by 900 panel gives sw 0.5 and sh 1, so root is scaled by 0.5,
	 * replacing any earlier scale in its Transform.
	 */
	public float updateScale() {
		// Update scale on root group so that it remains the same size on resizing.
		float tw = (float) getSize().getWidth();
		float th = (float) getSize().getHeight();
		float sw = tw/VIEWPORT_WIDTH;
		float sh = th/VIEWPORT_HEIGHT;
		float s = (sw < sh) ? sw : sh;
		root.transform().scale(s, s);
		return s;
	}
	
	/**
	 * Pick result of the last event of any kind that was handled without an exception; null before
	 * the first event and after the pointer exits.
	 */
	private List<List<SVGElement>> prevPicked = null;
	
	private void initMouseListeners() {
		addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {
				gprocessMouseButtonEvent(e, MouseButtonEventType.CLICKED);
			}
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			@Override
			public void mouseExited(MouseEvent e) {
				// An exit is handled as motion with a null pick, so the root still receives the
				// previous pick when the pointer leaves.
				gprocessMouseMotionEvent(e, true);
			}
			@Override
			public void mousePressed(MouseEvent e) {
				gprocessMouseButtonEvent(e, MouseButtonEventType.PRESSED);
			}
			@Override
			public void mouseReleased(MouseEvent e) {
				gprocessMouseButtonEvent(e, MouseButtonEventType.RELEASED);
			}
		});
		addMouseMotionListener(new MouseMotionListener() {
			@Override
			public void mouseDragged(MouseEvent e) {
				gprocessMouseMotionEvent(e, false);
			}
			@Override
			public void mouseMoved(MouseEvent e) {
				gprocessMouseMotionEvent(e, false);
			}
		});
		addMouseWheelListener(new MouseWheelListener() {
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				gprocessMouseWheelEvent(e);
			}	
		});
	}
	
	protected void gprocessMouseButtonEvent(MouseEvent e, MouseButtonEventType mbet) {
		try {
            // Hit-tests the event's pixel position against the diagram, giving one element list
            // per hit.
            List<List<SVGElement>> picked = diagram.pick(new Point2D.Float(
                    e.getX(), e.getY()), null);
            root.processMouseButtonEvent(e, picked, mbet);
            prevPicked = picked;
        }
        catch (SVGException svge) {
            svge.printStackTrace();
            System.err.println("Failed to read pick on Mouse Button Event.");
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
	}
	
	protected void gprocessMouseMotionEvent(MouseEvent e, boolean isExit) {
		try {
			List<List<SVGElement>> picked;
			if(isExit) {
				picked = null;
			}else {
				picked = diagram.pick(new Point2D.Float(
						e.getX(), e.getY()), null);
			}
			// The root gets both the new and the previous pick, and prevPicked advances only if
			// this call did not throw.
			root.processMouseMotionEvent(e, picked, prevPicked);
			prevPicked = picked;
		} catch (SVGException svge) {
			svge.printStackTrace();
			System.err.println("Failed to read pick on Mouse Motion Event.");
		}
		catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	protected void gprocessMouseWheelEvent(MouseWheelEvent e) {
		try {
            List<List<SVGElement>> picked = diagram.pick(new Point2D.Float(
                    e.getX(), e.getY()), null);
            root.processMouseWheelEvent(e, picked);
            // Wheel events also advance prevPicked, so the next motion event is compared against
            // the wheel's pick.
            prevPicked = picked;
        }
        catch (SVGException svge) {
            svge.printStackTrace();
            System.err.println("Failed to read pick on Mouse Wheel Event.");
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
	}
	
	@Override
	public synchronized void paintComponent(Graphics g) {
		Runnable r = null;
		
		while((r = GGroup.executeWhileRendering.poll()) != null) {
			r.run();
		}
		
		synchronized(GElement.updateWhileRendering) {
			for(GElement ge : GElement.updateWhileRendering) {
				ge.executeUpdate();
			}
			GElement.updateWhileRendering.clear();
		}
		
		super.paintComponent(g);
	}
	
}
