package renlalio.preset;

/**
 * Enum used to check which features are integrated in the game environment.
 */
public enum OptionalFeature {
  /**
   * Each constant names one feature an implementation may report as integrated.
   */
  SIMPLE_AI,
  ADVANCED_AI,
  NETWORKING,
  TOURNAMENTS,
  SAVEGAMES,
  ANIMATIONS,
  BETTERGRAPHICS,
  LAUNCHER,
  SCREENSHOTS,
  SOUNDEFFECTS,
  EDITOR
}
