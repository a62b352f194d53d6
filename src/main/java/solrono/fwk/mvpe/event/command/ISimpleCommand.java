package solrono.fwk.mvpe.event.command;

/**
 * Command executed with string arguments
 */
public interface ISimpleCommand {


  /**
   * Arguments go to the implementation unchanged. A call with none gives an empty array.
   */
  public void execute(String... args);

}
