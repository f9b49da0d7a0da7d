/*
 * Builds an element's SVG transform attribute from up to six parts, one slot per kind. Each setter
 * overwrites its slot, writes the whole attribute to the parent, calls parent.update and returns
 * this for chaining. toString always joins the slots in a fixed order: matrix, translate, scale,
 * rotate, skewX, skewY, whatever order the setters were called in.
 */
package renlalio.preset.graphics;

public class Transform {
	
	protected GElement parent;
	/**
	 * An empty slot adds nothing to the joined string.
	 */
	String matrix = "";
	String translate = "";
	String scale = "";
	String rotate = "";
	String skewX = "";
	String skewY = "";
	
	protected Transform(GElement parent) {
		this.parent = parent;
	}
	
	public Transform matrix(float a, float b, float c, float d, float e, float f) {
		matrix = "matrix("+a+","+b+","+c+","+d+","+e+","+f+") ";
		update();
		return this;
	}
	
	public Transform translate(float x, float y) {
		translate = "translate("+x+","+y+") ";
		update();
		return this;
	}
	
	public Transform translate(float x) {
		return translate(x, 0);
	}
	
	public Transform scale(float x, float y) {
		scale = "scale("+x+","+y+") ";
		update();
		return this;
	}
	
	public Transform scale(float x) {
		return scale(x, x);
	}
	
	public Transform rotate(float a) {
		rotate = "rotate("+a+") ";
		update();
		return this;
	}
	
	public Transform rotate(float a, float cx, float cy) {
		rotate = "rotate("+a+","+cx+","+cy+") ";
		update();
		return this;
	}
	
	public Transform skewX(float a) {
		skewX = "skewX("+a+") ";
		update();
		return this;
	}
	
	public Transform skewY(float a) {
		skewY = "skewY("+a+") ";
		update();
		return this;
	}
	
	@Override
	public String toString() {
		// translate(10, 0) then scale(2) gives "translate(10.0,0.0) scale(2.0,2.0) ". SVG applies
		// the rightmost part to coordinates first, so points are scaled and then moved.
		return matrix+translate+scale+rotate+skewX+skewY;
	}
	
	/**
	 * Every setter calls this, so a chain of three calls writes the attribute three times.
	 */
	public void update() {
		parent.setXMLAttribute("transform", toString());
		parent.update();
	}
	
	
}
