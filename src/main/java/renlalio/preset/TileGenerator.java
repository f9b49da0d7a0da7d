package renlalio.preset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The class in charge of creating new Tile lists.
 */
public class TileGenerator {
  /**
   * Mappings from biome to the chance of that Biome being included in the tile
   * and its "weight" of being on a single edge of a tile.
   */
  private Map<Biome, Integer> chances;
  private Map<Biome, Integer> weights;

  /**
   * Constructor taking in the mappings needed.
   *
   * @param biomeChances map from biome to level of inclusion in the tile
   * @param biomeWeights map from biome to weight of being on a single edge
   */
  public TileGenerator(Map<Biome, Integer> biomeChances, Map<Biome, Integer> biomeWeights) {
    this.chances = biomeChances;
    this.weights = biomeWeights;
  }

  /**
   * Constructor that directly uses a {@link GameConfiguration} to generate its
   * mappings.
   *
   * @param gameConfiguration {@link GameConfiguration} to use.
   */
  public TileGenerator(GameConfiguration gameConfiguration) {
    this.chances = gameConfiguration.getBiomeChances();
    this.weights = gameConfiguration.getBiomeWeights();
  }

  /**
   * Use the members of this class in combination with the new seed in order to
   * generate a new List of Biomes which can then be used to create a tile.
   *
   * @param seed long, the seed to initialize the Random number generator with
   * @return List of Biome, the new biomes created, directly corresponding to
   *         edges of the Tile in clockwise fashion.
   */
  public List<Biome> generateTile(long seed) {
    // All draws come from this one Random in a fixed order, so equal seeds and maps give equal
    // edge lists.
    Random rng = new Random(seed);
    int totalweight = 0;
    List<Biome> pool = new ArrayList<Biome>();
    // Repeats whole passes until some biome qualifies. The draw is 0..100 inclusive, so a chance
    // of 0 never includes a biome; with no biome having positive chance and weight this never
    // ends. Both maps need an entry for every Biome, since a missing one fails on unboxing.
    while (pool.isEmpty()) {
      // generate pool of current biomes
      for (Biome b : Biome.values()) {
        // chance of inclusion
        if (generateInt(rng, 0, 100) < chances.get(b)) {
          // skip biomes with weight 0 or already in the pool
          if (weights.get(b) > 0 && !pool.contains(b)) {
            pool.add(b);
            // totalweight is the sum of pool weights, which generateBiome needs so its pick always
            // lands on a pool member.
            totalweight += weights.get(b);
          }
        }
      }
    }

    // Six draws in clockwise order; any extra draw before them would change every tile for a given
    // seed.
    List<Biome> edges = new ArrayList<Biome>();
    // generate the six edges of the tile
    edges.add(generateBiome(rng, pool, totalweight));
    edges.add(generateBiome(rng, pool, totalweight));
    edges.add(generateBiome(rng, pool, totalweight));
    edges.add(generateBiome(rng, pool, totalweight));
    edges.add(generateBiome(rng, pool, totalweight));
    edges.add(generateBiome(rng, pool, totalweight));

    return edges;
  }

  /**
   * Function to generate a random int between [min,max] (inclusive!).
   *
   * @param rng Random number generator
   * @param min int, min of the random range
   * @param max int, the max of the random range
   * @return int, a random number in the given range
   */
  private int generateInt(Random rng, int min, int max) {
    // Bound is max - min + 1 so max is reachable: generateInt(rng, 1, 10) is nextInt(10) + 1,
    // giving 1..10.
    return rng.nextInt((max - min) + 1) + min;
  }

  /**
   * Function to apply the weights to the randomly generated int in order to choose a
   * biome for a certain edge.
   *
   * @param rng Random, a random number generator
   * @param pool List of biome's, all possible biomes to be choosen
   * @param totalweight int, the total weight calculated over all biome's in the pool
   * @return a new randomly choosen biome
   */
  private Biome generateBiome(Random rng, List<Biome> pool, int totalweight) {
    // randomly generate a random value between 1..total weight
    int pick = generateInt(rng, 1, totalweight);
    // select based on weights the Biome associated with this value
    int cumulativeWeight = 0;
    // Cumulative weights in pool order: with pool [PLAINS w3, WATER w1] and total 4, picks 1..3
    // give PLAINS and 4 gives WATER.
    for (Biome b : pool) {
      cumulativeWeight += weights.get(b);
      if (pick <= cumulativeWeight)
        return b;
    }
    // unreachable if used properly, if not: may produce null pointer
    return null;
  }

}
