/*
 * Checks that TileGenerator returns six edges determined by the seed and the two maps, that a
 * biome with zero chance or zero weight is never picked, and that the configuration constructor
 * reads its maps from getBiomeChances and getBiomeWeights.
 */
package renlalio.preset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Tests of the seeded tile generation.
 */
class TileGeneratorTest {

  /**
   * Returns a map giving every biome the same value.
   */
  static Map<Biome, Integer> all(int value) {
    // A new EnumMap is built on each call, so a test can change single entries without touching
    // other maps.
    Map<Biome, Integer> map = new EnumMap<>(Biome.class);
    for (Biome b : Biome.values()) {
      map.put(b, value);
    }
    return map;
  }

  @Test
  void sameSeedAndMapsGiveSameSixEdges() {
    List<Biome> edges = new TileGenerator(all(50), all(2)).generateTile(42);
    assertEquals(6, edges.size());
    // A second generator built from equal maps must give the same list for seed 42.
    assertEquals(edges, new TileGenerator(all(50), all(2)).generateTile(42));
  }

  @Test
  void biomeWithZeroChanceOrWeightNeverAppears() {
    Map<Biome, Integer> chances = all(100);
    chances.put(Biome.HOUSES, 0);
    Map<Biome, Integer> weights = all(1);
    weights.put(Biome.WATER, 0);
    TileGenerator generator = new TileGenerator(chances, weights);
    // Trying 200 seeds lowers the odds that an excluded biome is missed only by luck.
    for (long seed = 0; seed < 200; seed++) {
      List<Biome> edges = generator.generateTile(seed);
      assertFalse(edges.contains(Biome.HOUSES));
      assertFalse(edges.contains(Biome.WATER));
    }
  }

  @Test
  void configurationConstructorUsesItsChancesAndWeights() {
    // Only FOREST and FIELDS have a chance, and FIELDS has weight 0, which leaves FOREST as the
    // only biome that can appear.
    Map<Biome, Integer> chances = all(0);
    chances.put(Biome.FOREST, 100);
    chances.put(Biome.FIELDS, 100);
    Map<Biome, Integer> weights = all(1);
    weights.put(Biome.FIELDS, 0);
    // Only the two map getters matter to the generator here; the other answers just satisfy the
    // interface.
    GameConfiguration configuration = new GameConfiguration() {
      public String getDescription() {
        return "";
      }

      public int getNumPlayers() {
        return 2;
      }

      public int getNumTiles() {
        return 10;
      }

      public Map<Biome, Integer> getBiomeChances() {
        return chances;
      }

      public Map<Biome, Integer> getBiomeWeights() {
        return weights;
      }

      public List<Tile> getPreplacedTiles() {
        return Collections.emptyList();
      }

      public List<Integer> getPreplacedTilesPlayerIDs() {
        return Collections.emptyList();
      }

      public List<TilePlacement> getPreplacedTilesPlacements() {
        return Collections.emptyList();
      }
    };
    // Every edge must be FOREST; allMatch also passes on an empty list, so this test alone does
    // not prove that edges exist.
    assertTrue(new TileGenerator(configuration).generateTile(7).stream()
        .allMatch(b -> b == Biome.FOREST));
  }
}
