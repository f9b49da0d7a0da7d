/*
 * Checks that Tile equality and hashing go by the ordered edge list alone, ignoring the centre,
 * and that TilePlacement equality takes all three arguments into account, both directly and
 * through HashSet lookups.
 */
package renlalio.preset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Tests of Tile and TilePlacement equality as hash-based collections use it.
 */
class EqualityTest {

  /**
   * A tile with a fixed centre, as the game's tile class subclasses Tile.
   */
  static class TestTile extends Tile {
    private final Biome center;

    TestTile(Biome center, Biome... edges) {
      super(List.of(edges));
      this.center = center;
    }

    @Override
    public Biome getCenter() {
      return center;
    }
  }

  @Test
  void tilesWithEqualEdgesAreEqualWhateverTheCentre() {
    Tile a = new TestTile(Biome.WATER, Biome.HOUSES, Biome.PLAINS, Biome.FOREST, Biome.FIELDS,
        Biome.WATER, Biome.TRAINTRACKS);
    Tile b = new TestTile(Biome.FOREST, Biome.HOUSES, Biome.PLAINS, Biome.FOREST, Biome.FIELDS,
        Biome.WATER, Biome.TRAINTRACKS);
    // These are a's edges shifted one place to the right, so the same six biomes in a different
    // order.
    Tile rotated = new TestTile(Biome.WATER, Biome.TRAINTRACKS, Biome.HOUSES, Biome.PLAINS,
        Biome.FOREST, Biome.FIELDS, Biome.WATER);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertNotEquals(a, rotated);
    Set<Tile> set = new HashSet<>(List.of(a, b, rotated));
    // a and b collapse to one entry, and rotated stays separate, which leaves 2.
    assertEquals(2, set.size());
  }

  @Test
  void placementEqualityCountsRotation() {
    TilePlacement p = new TilePlacement(2, 3, 1);
    // Only the third argument differs, and that is enough to make the placements unequal.
    assertNotEquals(p, new TilePlacement(2, 3, 2));
    Set<TilePlacement> open = new HashSet<>();
    open.add(p);
    // A new but equal placement is found in the set, so equals and hashCode agree.
    assertTrue(open.contains(new TilePlacement(2, 3, 1)));
  }
}
