/*
 * Enumerates four logging levels: errors, warnings, info and debug.
 */
package renlalio.preset;

public enum LogLevel  {
  ERRORS,
  WARNINGS,
  INFO,
  DEBUG
}
