/*
 * Checked exception that GGroup.indexOfChild throws when a child is absent from its raw group.
 */
package renlalio.preset.graphics;

public class ChildNotFoundException extends Exception {

  private static final long serialVersionUID = 1L;

  public ChildNotFoundException(String msg) {
    super(msg);
  }

  public ChildNotFoundException(String msg, Throwable e) {
    super(msg, e);
  }
  
}
