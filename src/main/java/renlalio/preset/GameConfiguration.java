package renlalio.preset;

import java.util.List;
import java.util.Map;

/**
 * Object that stores the setup data for a game of Renlalio.
 *
 */
public interface GameConfiguration {

  /**
   * Magic number identifying a game configuration.
   */
  public static final String MAGICNUMBER = "DoerferGameConfigurationv1";

  /**
   * Returns the description that may be attached to this GameConfiguration.
   *
   * @return the description that may be attached to this GameConfiguration
   */
  String getDescription();

  /**
   * Returns the number of players in this GameConfiguration.
   *
   * @return the number of players in this GameConfiguration
   */
  int getNumPlayers();

  /**
   * Returns the number of tiles in this GameConfiguration.
   *
   * @return the number of tiles in this GameConfiguration
   */
  int getNumTiles();

  /**
   * Returns a mapping from biomes to chances per biome for the tiles in this
   * GameConfiguration.
   *
   * @return a mapping from biomes to chances per biome for the tiles in this
   *         GameConfiguration
   */
  Map<Biome, Integer> getBiomeChances();

  /**
   * Returns a mapping from biomes to weights per biome for the tiles in this
   * GameConfiguration.
   *
   * @return a mapping from biomes to weights per biome for the tiles in this
   *         GameConfiguration
   */
  Map<Biome, Integer> getBiomeWeights();

  /**
   * Returns the preplaced tiles in this GameConfiguration.
   *
   * @return the preplaced tiles in this GameConfiguration
   */
  List<Tile> getPreplacedTiles();

  /**
   * Returns the player ids corresponding to the preplaced tiles in this GameConfiguration.
   *
   * @return the player ids corresponding to the preplaced tiles in this GameConfiguration.
   */
  List<Integer> getPreplacedTilesPlayerIDs();

  /**
   * Returns the placements of the preplaced tiles in this GameConfiguration.
   *
   * @return the placements of the preplaced tiles in this GameConfiguration.
   */
  List<TilePlacement> getPreplacedTilesPlacements();
}
