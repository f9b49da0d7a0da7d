package renlalio.preset;

/**
 * Basic representation of a PlayerMove where a player places a new Tile.
 * 
 *
 */
public class TilePlacement {

  /**
   * The row of the TilePlacement.
   */
  private final int row;
  /**
   * The column of the TilePlacement.
   */
  private final int column;
  /**
   * The rotation of the TilePlacement.
   */
  private final int rotation;

  /**
   * Representation of a certain TilePlacement by its row, column and rotation.
   * 
   * @param row      Integer, the row.
   * @param column   Integer, the column.
   * @param rotation Integer, the rotation.
   */
  public TilePlacement(int row, int column, int rotation) {
    // All fields are final, so the hash of a placement cannot change while it is held in a set.
    this.row = row;
    this.column = column;
    this.rotation = rotation;
  }

  /**
   * Returns the row for this TilePlacement.
   * 
   * @return Integer, the row the Tile is placed on
   */
  public int getRow() {
    return row;
  }

  /**
   * Returns the column for this TilePlacement.
   * 
   * @return Integer, the column the Tile is placed on
   */
  public int getColumn() {
    return column;
  }

  /**
   * Returns the rotation for this TilePlacement.
   * 
   * @return Integer, the rotation of the recently placed tile.
   */
  public int getRotation() {
    return rotation;
  }

  /**
   * Tests whether two TilePlacements are equal.
   * 
   * @param tp TilePlacement, the TilePlacement to test against
   * @return true iff the TilePlacements have the same values for all coordinates
   */
  public boolean equals(TilePlacement tp) {
    // Rotation counts too: the same row and column with another rotation is a different placement.
    if (tp == null)
      return false;
    if (getRow() != tp.getRow())
      return false;
    if (getColumn() != tp.getColumn())
      return false;
    if (getRotation() != tp.getRotation())
      return false;
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    // Routes hash-based collections to the field comparison above.
    if (obj instanceof TilePlacement) {
      return equals((TilePlacement) obj);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Row 2, column 3, rotation 1 gives 203001. Distinct placements may share a hash once a column
    // passes 99 or a rotation 999; equals still tells them apart.
    return getRow() * 100000 + getColumn() * 1000 + getRotation();
  }

}
