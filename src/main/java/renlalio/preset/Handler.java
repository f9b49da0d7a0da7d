package renlalio.preset;

import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

/*
 * Simple abstract class for handling a command line Option.
 */
abstract class Handler {

  /**
   * Handles the Option provided by the user.
   * 
   * @param cmd    CommandLine, the CommandLine object containing the data about the arguments.
   * @param option Option, the Option provided by the user.
   * @param args   List<String>, a list of the given arguments to remove from if needed. If the
   *               arguments are used, they should be removed otherwise subsequent Handlers might run
   *               into problems parsing/processing those parameters.
   * @throws ParseException if the command line arguments are invalid.
   */
  public abstract void handle(CommandLine cmd, Option option, List<String> args) throws ParseException;

  /**
   * Method that will be called if the Option is not handled by handle.
   * 
   * @param cmd    CommandLine, the CommandLine object containing the data about the arguments.
   * @param option Option, the Option provided by the user.
   * @throws ParseException if the command line arguments are invalid.
   */
  public void notHandled(CommandLine cmd, Option option) throws ParseException {
    // do nothing
  }
}
