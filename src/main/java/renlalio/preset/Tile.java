package renlalio.preset;

import java.util.List;

/**
 * Representation of tiles used in the Doerferproject.
 *
 */
public abstract class Tile {

  /**
   * List of the biome Edges of this tile in clockwise order.
   */
  protected final List<Biome> edges;

  /**
   * Constructor which takes the parameters shown below.
   *
   * @param edges List<Biome>, List of the edges in clockwise order.
   */
  public Tile(List<Biome> edges) {
    this.edges = edges;
  }

  /**
   * Returns the biome on the given edge in clockwise rotation.
   *
   * @param e int , index of the edge to return the biome for.
   * @return Biome the biome on the given edge
   */
  public Biome getEdge(int e) {
    return edges.get(e);
  }

  // abstract so that the Actual Game Tile classes can be used for the center
  public abstract Biome getCenter();

  /**
   * Returns whether two tiles are the same or not.
   *
   * @param t Tile, the Tile to compare against
   * @return true iff the Tiles are equal
   */
  public boolean equals(Tile t) {
    // Only edges count, position by position, so a rotated copy of the same edges is unequal and
    // the center is ignored.
    if (t == null)
      return false;
    if (edges.size() != t.edges.size())
      return false;
    for (int i = 0; i < edges.size(); i++) {
      if (this.getEdge(i).ordinal() != t.getEdge(i).ordinal())
        return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    // Hash-based collections call this overload, which routes to the edge comparison above.
    if (obj instanceof Tile) {
      return equals((Tile) obj);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = 1;
    for (int i = 0; i < edges.size(); i++) {
      int ord = getEdge(i).ordinal();
      // Each edge gets its own decimal digit: six HOUSES edges (ordinal 0) give 1 + 10 + ... +
      // 1000000 = 1111111. Math.pow yields a double; += narrows it back to int.
      res += Math.pow(10, i + 1) * (ord + 1);
    }
    return res;
  }
}
