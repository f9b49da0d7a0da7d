package renlalio.preset;

/**
 * Enum used to represent the possible player types.
 *
 */
public enum PlayerType {
  /**
   * Kinds of player a game can hold; REMOTE stands beside the local kinds.
   */
  HUMAN,
  RANDOM_AI,
  SIMPLE_AI,
  ADVANCED_AI,
  REMOTE
}
