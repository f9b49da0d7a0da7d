/*
 * Kinds of mouse button event that GPanel passes to the root group along with the picked elements.
 */
package renlalio.preset.graphics;

enum MouseButtonEventType {
	CLICKED,
	PRESSED,
	RELEASED
}
