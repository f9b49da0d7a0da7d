/*
 * A plain SVG group that is bound to the given diagram as soon as it is built.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Group;
import com.kitfox.svg.SVGDiagram;

class SVGGroupWrapper extends Group {
	
	private static final long serialVersionUID = 1L;
	
	public SVGGroupWrapper(SVGDiagram d) {
		super();
		setDiagram(d);
	}
	
}
