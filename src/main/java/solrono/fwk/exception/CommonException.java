package solrono.fwk.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Business error thrown by presenters, commands and services (through GWT-RPC), with the
 * MessageAttribute of each input concerned.
 */
public class CommonException extends RuntimeException implements Serializable {
  private static final long serialVersionUID = 1L;
  private ArrayList<MessageAttribute> errors=new ArrayList<MessageAttribute>();

  /**
   * For GWT-RPC.
   */
  protected CommonException() {
  }

  public CommonException(final String message, final MessageAttribute... pErrors) {
    super(message);
    errors.addAll(Arrays.asList(pErrors));
  }

  /**
   * Never null, empty when no input is concerned.
   */
  public List<MessageAttribute> getErrors() {
    return errors;
  }
}
