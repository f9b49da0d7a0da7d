package renlalio.preset;

/**
 * Enum used to represent the different biomes found on the tiles of the game.
 *
 */
public enum Biome {
  /**
   * Declaration order fixes the draw order in TileGenerator and the ordinals Tile.hashCode uses.
   */
  HOUSES,
  PLAINS,
  FOREST,
  FIELDS,
  WATER,
  TRAINTRACKS
}
