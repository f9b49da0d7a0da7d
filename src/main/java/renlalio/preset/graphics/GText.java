/*
 * Wraps an SVG text element, with styling applied through XML attributes. A text change edits the
 * raw element's content, and executeUpdate then rebuilds the element. GPanel runs executeUpdate
 * before painting for elements held in GElement.updateWhileRendering. The constructor sets the
 * text, the position, a sans-serif family and a font size of 30.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.Text;
import com.kitfox.svg.Tspan;

import java.util.List;

public class GText extends GElement {
	
	/**
	 * Does not yet support multiline, see tspan element
	 * @param x
	 * @param y
	 * @param text
	 */
	public GText(float x, float y, String text) {
		super(new Text());
		setText(text);
		setPosition(x, y);
		setFontFamily("sans-serif");
		setFontSize(30f);
	}
	
	/**
	 * Kept alongside the raw element so getText returns the string last set without reading the
	 * tree.
	 */
	protected String text = "";
	
	/**
	 * Clears the raw content before appending, so two calls leave only the second string, and then
	 * calls update.
	 */
	public void setText(String text) {
		this.text = text;
		((Tspan) this.rawSVGElement).clearContent();
		((Tspan) this.rawSVGElement).appendText(text);
		update();
	}
	
	public String getText() {
		return text;
	}

	@Override
	protected boolean executeUpdate() {
		try {
			((Text) this.rawSVGElement).rebuild();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void setPosition(float x, float y) {
		setXMLAttribute("x", String.valueOf(x));
		setXMLAttribute("y", String.valueOf(y));
	}
	
	public void setLetterSpacing(float letterSpacing) {
		setXMLAttribute("letter-spacing", String.valueOf(letterSpacing));
	}
	
	public void setFontSize(float fontSize) {
		setXMLAttribute("font-size", String.valueOf(fontSize));
	}
	
	public void setFontFamily(String fontFamily) {
		setXMLAttribute("font-family", fontFamily);
	}
	
	public void setFontVariant(String fontVariant) {
		setXMLAttribute("font-variant", fontVariant);
	}
	
	public void setBold(boolean bold) {
		setXMLAttribute("font-weight", bold ? "bold" : "normal");
	}
	
	public void setItalic(boolean italic) {
		setXMLAttribute("font-style", italic ? "italic" : "normal");
	}
	
	/**
	 * Rotates characters within textelement
	 * @param glyphRotations
	 */
	public void setGlyphRotations(List<Float> glyphRotations) {
		// One angle per character, separated by spaces: [10, 20] gives "10.0 20.0 ".
		String res = "";
		for (Float f : glyphRotations) {
			res+=f+" ";
		}
		setXMLAttribute("rotate", res);
	}
	
	public void setAlignment(TextAnchor alignment) {
		// TextAnchor.toString yields the SVG keyword start, middle or end.
		setXMLAttribute("text-anchor", alignment.toString());
	}
	
	
	
}
