package renlalio.preset;

import java.awt.Color;
import java.util.List;
import java.util.Set;

/**
 * UI interface for Renlalio.
 * 
 *
 */
public interface GameView {

  /**
   * Init the GameView for the given Renlalio run.
   * 
   * @param players List<Player> , the normal players in this game.
   * @param colors  List<Color> , the colors of the players, corresponding to the
   *                player id's
   */
  void setPlayers(List<Player> players, List<Color> colors);

  /**
   * Sets the active Player.
   * 
   * @param player Player, the active player.
   */
  void setActivePlayer(Player player);

  /**
   * Denotes whether the given Player has been skipped or not.
   *
   * @param player  Player, the Player that was skipped
   * @param skipped boolean, whether the player was skipped or not
   */
  void setPlayerSkipped(Player player, boolean skipped);

  /**
   * Places a Tile on a certain Placement, which belongs to a certain Player.
   * 
   * @param tile      Tile, the Tile to place.
   * @param placement TilePlacement, the Placement {@link TilePlacement} to place
   *                  its on.
   * @param player    Player, the player that placed it.
   */
  void placeTile(Tile tile, TilePlacement placement, Player player);

  /**
   * Focuses the view on the given placement.
   * 
   * @param p TilePlacement, Location of the Tile to focus on
   */
  void focus(TilePlacement p);

  /**
   * Sets the tiles that are currently uncovered.
   *
   * @param allUncovered List<Tile>, the tiles that are uncovered
   */
  void setUncoveredTiles(List<Tile> allUncovered);

  /**
   * Sets the tiles left to display.
   * 
   * @param n Integer, Number of tiles left
   */
  void setTilesLeft(int n);

  /**
   * Sets whether the game is over.
   */
  void setGameOver(boolean unfinished);

  /**
   * Used to display errors to the user.
   * @param e The Exception that needs to be displayed to the user
   */
  void displayError(Exception e);

  /**
   * Hands the view a set of open placements; set membership uses TilePlacement.equals, which
   * counts rotation as well as position.
   */
  void setValidTilePlacements(Set<TilePlacement> open);

  /**
   * Returns a placement obtained through the view, the same type a Player hands back from
   * requestTilePlacement.
   */
  TilePlacement requestTilePlacement();

}
