/*
 * The three SVG text-anchor keywords, with toString returning the attribute value that
 * GText.setAlignment writes.
 */
package renlalio.preset.graphics;

public enum TextAnchor {
	
	START("start"),
	MIDDLE("middle"),
	END("end");
	
	private String value;
	
	TextAnchor(String value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		return value;
	}
}
