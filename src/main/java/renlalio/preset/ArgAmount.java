package renlalio.preset;

/*
 * Simple enumeration that is used in the Command Line Argument processing process.
 */
enum ArgAmount  {
  NONE,    // The Option does not accept any arguments 
  ONE,     // The Option accepts one argument
  UNLIMITED//The Option accepts an unlimited amount of arguments (limited by the number of arguments given for the Option)
}
