package renlalio.preset;

import java.util.List;

/**
 * Player interface.
 *
 */
public interface Player {

  /**
   * Init the Player for the given Renlalio run.
   * 
   * @param gameConfiguration GameConfiguration, configuration for this run.
   * @param playerID          Integer, id of this Player in the run.
   * @throws Exception ie when something goes wrong with com
   */
  void init(GameConfiguration gameConfiguration, int playerID) throws Exception;

  /**
   * Return the name of this Player.
   * 
   * @return the name of this Player.
   * @throws Exception ie when something goes wrong with com
   */
  String getName() throws Exception;

  /**
   * A Player should return a placement they wish to do.
   * 
   * @return TilePlacement, the placement this Player wants to make.
   * @throws Exception ie when something goes wrong with computer com
   */
  TilePlacement requestTilePlacement() throws Exception;

  /**
   * Notifies this Player of a tile placement.
   * 
   * @param placement TilePlacement, the placement that was made
   * @throws Exception ie when something goes wrong with computer com
   */
  void notifyTilePlacement(TilePlacement placement) throws Exception;

  /**
   * When a new Tile appears, this Message is send to the Player.
   * 
   * @param t Tile, that has just become uncovered
   * @throws Exception ie when something goes wrong with computer com
   */
  void notifyNewUncoveredTile(Tile t) throws Exception;

  /**
   * Returns the current score this AI tracks
   * 
   * @return the current score this AI tracks
   * @throws Exception ie when something goes wrong with computer com
   */
  int getScore() throws Exception;

  /**
   * Requests the next random long from this AI's RNG.
   * 
   * @throws Exception ie when something goes wrong with computer com
   *
   * @return a fresh random 64 bit long;
   */
  long requestNextRandomNumber() throws Exception;

  /**
   * Requests the random numer seed that was used to seed the AI's RNG.
   * 
   * @throws Exception ie when something goes wrong with computer com
   * @return the seed that was used to seed the AI's RNG.
   */
  long requestRandomNumberSeed() throws Exception;

  /**
   * Send the AI all of the aquired Random numbers it should have aquired to verify it did't change them. If they
   * differ the AI will throw an error.
   * @param aquired the List of aquired Random numbers needed throught the verification process
   * @param aquiredCalls The int of the type of call the number was aquired from
   * @throws Exception if the AI is not used correctly 
   */
  void verifyGame(List<Long> aquired, List<Integer> aquiredCalls) throws Exception;
}
